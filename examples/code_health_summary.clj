;; Stand-in for the analysis, the caller of build-code-health-summary: it reads a time-series
;; JSON file and prints the public code health summary of the given project as JSON.
;; Usage: examples/code_health_summary.clj PROJECT-ID TIME-SERIES.json
(require '[clojure.data.json :as json]
         '[ixravan.public-results.create-public-analysis-results :as summary])

(let [[project-id time-series-path] *command-line-args*
      time-series (json/read-str (slurp time-series-path) :key-fn keyword)]
  (println (json/write-str (summary/build-code-health-summary {:id project-id} (org.joda.time.DateTime.) time-series))))
