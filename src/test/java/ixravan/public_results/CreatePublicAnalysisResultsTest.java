/*
 * Checks build-code-health-summary, which turns a project and a time series of code-health samples
 * into current values, deltas and classifications for the project and each of its teams, stamped
 * with an as-of time in UTC. The first test mixes dated and undated samples out of order, and the
 * second shows an empty series.
 */
package ixravan.public_results;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CreatePublicAnalysisResultsTest {
    static final IFn edn = Clojure.var("clojure.edn", "read-string");
    static IFn buildCodeHealthSummary;

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.public-results.create-public-analysis-results"));
        buildCodeHealthSummary = Clojure.var("ixravan.public-results.create-public-analysis-results", "build-code-health-summary");
    }

    @Test
    void comparesLatestWithEarliestDatedSample() {
        // 15:05:09 in Stockholm in May falls in summer time, UTC+2, so as-of becomes 13:05:09Z.
        DateTime stockholmAfternoon = new DateTime(2024, 5, 1, 15, 5, 9, DateTimeZone.forID("Europe/Stockholm"));
        Object timeSeries = edn.invoke("[{:date \"2024-05-01\" :code-health {:average 9.0 :hotspots 3.99}"
                + "  :teams [{:name \"Core\" :code-health {:average 4.0 :hotspots 8.99}} {:name \"New\" :code-health {:average 5.0}}]}"
                + " {:code-health {:average 1.0 :hotspots 1.0}}"
                + " {:date \"2024-03-01\" :code-health {:average 7.333 :hotspots 6.1} :teams [{:name \"Core\" :code-health {:average 5.0 :hotspots 2.0}}]}"
                + " {:date \"2024-04-01\" :code-health {:average 2.0 :hotspots 2.0} :teams [{:name \"Old\" :code-health {:average 2.0}}]}]");
        // Deltas compare the 2024-05-01 sample with the earliest dated one, 2024-03-01, and skip
        // the undated sample: 9.0 - 7.333 rounds to 1.67 and 3.99 - 6.1 to -2.11. Teams follow the
        // latest sample, so Old is absent, and New, with no March entry, gets a nil delta. The
        // classifications show 3.99 unhealthy, 4.0 and 8.99 problematic, and 9.0 healthy.
        assertEquals(edn.invoke("{:project-id 7 :as-of \"2024-05-01T13:05:09Z\""
                + " :average {:value 9.0 :delta 1.67 :classification \"healthy\"}"
                + " :hotspots {:value 3.99 :delta -2.11 :classification \"unhealthy\"}"
                + " :teams [{:name \"Core\" :average {:value 4.0 :delta -1.0 :classification \"problematic\"}"
                + "                      :hotspots {:value 8.99 :delta 6.99 :classification \"problematic\"}}"
                + "         {:name \"New\" :average {:value 5.0 :delta nil :classification \"problematic\"}"
                + "                     :hotspots {:value nil :delta nil :classification nil}}]}"),
                buildCodeHealthSummary.invoke(edn.invoke("{:id 7}"), stockholmAfternoon, timeSeries));
    }

    @Test
    void emptyTimeSeriesGivesNilValues() {
        DateTime utcNoon = new DateTime(2024, 5, 1, 12, 0, 0, DateTimeZone.UTC);
        // With no samples, every value, delta and classification is nil and teams is empty. The
        // UTC noon time comes back unchanged as as-of.
        assertEquals(edn.invoke("{:project-id 7 :as-of \"2024-05-01T12:00:00Z\""
                + " :average {:value nil :delta nil :classification nil}"
                + " :hotspots {:value nil :delta nil :classification nil} :teams []}"),
                buildCodeHealthSummary.invoke(edn.invoke("{:id 7}"), utcNoon, edn.invoke("[]")));
    }
}
