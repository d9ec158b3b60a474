;; Stand-in for the delta analysis engine, which is not part of this program: it lists the files
;; changed from base-ref to the last commit, from `git diff --numstat` in the analysis path, and
;; scores nothing.
(ns delta-engine.core
  (:require [clojure.java.shell :as sh]
            [clojure.string :as str]))

(defn analyze
  "The files changed from base-ref to the last of the commits, with their added and deleted lines."
  [path base-ref commits]
  (let [head (last commits)
        {:keys [exit out err]} (sh/sh "git" "diff" "--numstat" base-ref head :dir path)]
    (when-not (zero? exit)
      (throw (ex-info (str "git diff failed: " (str/trim err)) {:path path})))
    {:base-ref base-ref
     :head head
     :files (vec (for [line (str/split-lines out)
                       :let [[added deleted file] (str/split line #"\t" 3)]
                       :when file]
                   {:file file :added (parse-long added) :deleted (parse-long deleted)}))}))
