(ns ixravan.main
  "The start of the back end and its route layer. Each HTTP exchange becomes a request map with
  kebab-case keys; each answer goes out as JSON with camelCase keys through with-camel-body.
  The X-User-Id header stands in for sign-in: it gives the request its :user."
  (:require [clojure.data.json :as json]
            [clojure.string :as str]
            [integrant.core :as ig]
            [ixravan.features.api-ui.analytics-dashboards :as dashboards]
            [lorvanor.features.delta-analysis.delta :as delta])
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.net InetSocketAddress URLDecoder)
           (java.nio.charset StandardCharsets)
           (java.sql Timestamp)
           (java.time Instant)))

(defn- kebab-keyword [s]
  (keyword (str/lower-case (str/replace s #"([a-z0-9])([A-Z])" "$1-$2"))))

(defn- camel-name [k]
  (let [[word & words] (str/split (name k) #"-")]
    (apply str word (map str/capitalize words))))

(defn- camel-keys [x]
  (cond (map? x) (into {} (map (fn [[k v]] [(if (keyword? k) (camel-name k) k) (camel-keys v)])) x)
        (sequential? x) (mapv camel-keys x)
        :else x))

(defn with-camel-body
  "Turns the kebab-case keys of a response's body into camelCase."
  [response]
  (update response :body camel-keys))

(defn- query-params
  "Query parameters with kebab-case keys; a repeated one gives a vector of its values."
  [query]
  (apply merge-with #(if (vector? %1) (conj %1 %2) [%1 %2])
         {}
         (for [pair (str/split (or query "") #"&")
               :let [[k v] (str/split pair #"=" 2)]
               :when (not (str/blank? k))]
           {(kebab-keyword (URLDecoder/decode k StandardCharsets/UTF_8))
            (URLDecoder/decode (or v "") StandardCharsets/UTF_8)})))

(def ^:private routes
  "Method, path pattern, names of its path parameters, success status, and the call."
  [[:get #"/api-ui/analytics/areas/([^/]+)/dashboards" [:area-id] 200
    (fn [system {{:keys [area-id]} :params :as request}] (dashboards/list-dashboards system request area-id))]
   [:get #"/api-ui/analytics/areas/([^/]+)/dashboard-templates" [:area-id] 200
    (fn [system {{:keys [area-id]} :params :as request}] (dashboards/list-dashboard-templates system request area-id))]
   [:post #"/api-ui/analytics/dashboards" [] 201
    (fn [system request] (dashboards/create-dashboard system request (:body-params request)))]
   [:get #"/api-ui/analytics/dashboards/([^/]+)" [:id] 200
    (fn [system {{:keys [id]} :params :as request}] (dashboards/get-dashboard system request id))]
   [:put #"/api-ui/analytics/dashboards/([^/]+)" [:id] 200
    (fn [system {{:keys [id]} :params :as request}] (dashboards/update-dashboard system request id (:body-params request)))]
   [:delete #"/api-ui/analytics/dashboards/([^/]+)" [:id] 204
    (fn [system {{:keys [id]} :params :as request}] (dashboards/delete-dashboard system request id))]
   [:post #"/api/projects/([^/]+)/delta-analyses" [:project-id] 201
    (fn [_ {{:keys [project-id]} :params :keys [db-spec body-params]}]
      (delta/run-delta-analysis db-spec {:id project-id :provider-def-config (:provider-def-config body-params)}
                                (dissoc body-params :provider-def-config)))]
   [:get #"/api/projects/([^/]+)/delta-analyses" [:project-id] 200
    (fn [_ {{:keys [project-id before]} :params :keys [db-spec]}]
      (if before
        (delta/old-analyses-for-project db-spec project-id (Timestamp/from (Instant/parse before)))
        (delta/analyses-in-project db-spec project-id)))]
   [:get #"/api/projects/([^/]+)/delta-analyses/latest" [:project-id] 200
    (fn [_ {{:keys [project-id repo external-review-id]} :params :keys [db-spec]}]
      (if repo
        (delta/latest-analysis db-spec project-id repo external-review-id)
        (delta/latest-analysis-for-project db-spec project-id)))]
   [:get #"/api/delta-analyses/latest" [] 200
    (fn [_ {:keys [db-spec]}] (delta/latest-analysis-for-all-projects db-spec))]
   [:get #"/api/projects/([^/]+)/delta-analyses/([^/]+)" [:project-id :id] 200
    (fn [_ {{:keys [project-id id]} :params :keys [db-spec]}] (delta/delta-by-id db-spec project-id id))]
   [:delete #"/api/delta-analyses/([^/]+)" [:id] 204
    (fn [_ {{:keys [id]} :params :keys [db-spec]}] (delta/delete-analysis-by-id db-spec id))]
   [:delete #"/api/projects/([^/]+)/delta-analyses" [:project-id] 204
    (fn [_ {{:keys [project-id]} :params :keys [db-spec]}] (delta/delete-analyses-for! db-spec project-id))]
   [:get #"/api/projects/([^/]+)/pr-integration-status" [:project-id] 200
    (fn [_ {{:keys [project-id]} :params :keys [db-spec]}] (delta/pr-integration-status-for-project db-spec project-id))]
   [:get #"/api/projects/([^/]+)/repos/([^/]+)/reviews/([^/]+)/delta" [:project-id :repo-id :external-review-id] 200
    (fn [_ {{:keys [project-id repo-id external-review-id]} :params :keys [db-spec]}]
      (some->> (delta/delta-result db-spec project-id repo-id external-review-id) (delta/->presentable db-spec)))]
   [:post #"/api/projects/([^/]+)/repos/([^/]+)/reviews/([^/]+)/delta/replay" [:project-id :repo-id :external-review-id] 200
    (fn [_ {{:keys [project-id repo-id external-review-id]} :params :keys [db-spec body-params]}]
      (some-> (delta/delta-result db-spec project-id repo-id external-review-id)
              (assoc :project {:id project-id :provider-def-config (:provider-def-config body-params)})
              (->> (delta/replay-results db-spec))))]
   [:get #"/api/projects/([^/]+)/repos/([^/]+)/suppressions" [:project-id :repo-id] 200
    (fn [_ request] (delta/props-edit-suppressions request))]
   [:post #"/api/projects/([^/]+)/repos/([^/]+)/suppressions" [:project-id :repo-id] 200
    (fn [_ {{:keys [project-id repo-id]} :params :as request}] (delta/add-suppressions request project-id repo-id))]])

(def ^:private not-found {:status 404 :body {:message "Not found"}})

(defn- route [system {:keys [request-method uri] :as request}]
  (if-let [[status call path-params]
           (some (fn [[method pattern param-names status call]]
                   (when-let [match (and (= method request-method) (re-matches pattern uri))]
                     [status call (zipmap param-names (when (vector? match) (rest match)))]))
                 routes)]
    (let [body (call system (update request :params merge path-params))]
      (cond (= 204 status) {:status 204}
            (nil? body) not-found
            :else {:status status :body body}))
    not-found))

(defn handle
  "Answers one exchange, given as {:method :uri :query :user-id :body} strings, with
  {:status :body}, the body a JSON string or nil."
  [system {:keys [method uri query user-id body]}]
  (let [response (try (route system (cond-> {:request-method (keyword (str/lower-case method))
                                              :uri uri
                                              :params (query-params query)
                                              :body-params (when-not (str/blank? body) (json/read-str body :key-fn kebab-keyword))
                                              :db-spec (get-in system [::delta/component :db-spec])}
                                       user-id (assoc :user {:id user-id})))
                      (catch clojure.lang.ExceptionInfo e {:status 400 :body {:message (ex-message e)}})
                      (catch Exception e
                        (.printStackTrace e)
                        {:status 500 :body {:message "Internal server error"}}))]
    (update (with-camel-body response) :body #(some-> % json/write-str))))

(defn- serve-exchange [system ^HttpExchange exchange]
  (with-open [exchange exchange]
    (let [{:keys [status body]} (handle system {:method (.getRequestMethod exchange)
                                                :uri (.getPath (.getRequestURI exchange))
                                                :query (.getRawQuery (.getRequestURI exchange))
                                                :user-id (.getFirst (.getRequestHeaders exchange) "X-User-Id")
                                                :body (slurp (.getRequestBody exchange))})
          bytes (some-> ^String body (.getBytes StandardCharsets/UTF_8))]
      (.add (.getResponseHeaders exchange) "Content-Type" "application/json")
      (.sendResponseHeaders exchange status (if bytes (alength bytes) -1))
      (when bytes (.write (.getResponseBody exchange) bytes)))))

(defn -main [& _args]
  (let [port (Integer/parseInt (or (System/getenv "PORT") "8080"))
        system (ig/init {::delta/component {:db-spec {:connection-uri "jdbc:h2:./data/backend"}}})
        server (HttpServer/create (InetSocketAddress. port) 0)]
    (.createContext server "/" (reify HttpHandler (handle [_ exchange] (serve-exchange system exchange))))
    (.start server)
    (println "Serving on port" port)
    @(promise)))
