package ixravan;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

/** Calls the route layer's handler with the parts of an exchange, as the running program does, without a socket. */
final class Routes {
    static final IFn edn = Clojure.var("clojure.edn", "read-string");
    static final IFn handle;
    static final IFn answer;

    static {
        // Loads ixravan.main once, when this class is first used, before its handle var is looked
        // up.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.main"));
        handle = Clojure.var("ixravan.main", "handle");
        // [status body] of an answer, the JSON body read back and cut to the given keys
        answer = (IFn) Clojure.var("clojure.core", "eval").invoke(Clojure.read("(do (require (quote clojure.data.json))"
                + " (fn [{:keys [status body]} ks] (let [b (some-> body clojure.data.json/read-str) pick (fn [m] (select-keys m ks))]"
                + "   [status (cond (nil? ks) b (map? b) (pick b) :else (mapv pick b))])))"));
    }

    /**
     * Only static helpers; never instantiated.
     */
    private Routes() {
    }

    /** [status body] of one exchange; keys, an EDN vector or null for all, cut the body's maps. */
    static Object call(Object system, String method, String uri, String query, String userId, String body, String keys) {
        // The request is a map of keyword keys; a null keys string leaves the body uncut.
        return answer.invoke(handle.invoke(system, RT.map(RT.keyword(null, "method"), method, RT.keyword(null, "uri"), uri,
                RT.keyword(null, "query"), query, RT.keyword(null, "user-id"), userId, RT.keyword(null, "body"), body)),
                keys == null ? null : edn.invoke(keys));
    }
}
