;; Stand-in for integrant, which no reachable registry serves: only the init-key multimethod and
;; init, the two members this program calls.
(ns integrant.core)

(defmulti init-key
  "Turns the configuration of one key into its running component."
  (fn [key value] key))

(defn init
  "Turns a configuration map into a system map, initialising each key with init-key."
  [config]
  (reduce-kv (fn [system key value] (assoc system key (init-key key value))) {} config))
