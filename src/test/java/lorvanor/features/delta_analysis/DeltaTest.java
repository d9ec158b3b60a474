/*
 * Drives a Clojure delta-analysis namespace from JUnit through Clojure's Java API: each test
 * analyses a review of a local git repository's feature branch, then checks what the namespace
 * stores, lists, deletes and presents. The namespace is required and one GitRepo is built once for
 * all tests. Each test gets a fresh in-memory H2 database through an integrant system, so rows
 * never carry over between tests. run merges per-test EDN overrides into the scope of review "12"
 * and calls run-delta-analysis; the other helpers look up vars and plain keyword keys.
 */
package lorvanor.features.delta_analysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.sql.Timestamp;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeltaTest {
    static final String NS = "lorvanor.features.delta-analysis.delta";
    static final IFn edn = Clojure.var("clojure.edn", "read-string");
    static final IFn mapv = Clojure.var("clojure.core", "mapv");
    static GitRepo repo;
    static int databases;
    Object db;

    @BeforeAll
    static void load() throws Exception {
        // Requiring the namespace defines its vars before fn looks them up.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        repo = new GitRepo();
    }

    @BeforeEach
    void database() {
        // The counter is pre-incremented, so the first test uses delta-1, the next delta-2, and so
        // on; DB_CLOSE_DELAY=-1 keeps each H2 in-memory database alive between connections within
        // a test.
        Object system = Clojure.var("integrant.core", "init").invoke(edn.invoke("{:" + NS + "/component {:db-spec {:connection-uri"
                + " \"jdbc:h2:mem:delta-" + ++databases + ";DB_CLOSE_DELAY=-1\"}}}"));
        // db is the :db-spec of the initialized component, and it is the value passed to every
        // namespace function.
        db = get(RT.get(system, RT.keyword(NS, "component")), "db-spec");
    }

    static IFn fn(String name) {
        return Clojure.var(NS, name);
    }

    static Object get(Object map, String key) {
        return RT.get(map, RT.keyword(null, key));
    }

    /**
     * Applies the :id keyword to each row in order, so assertions on the result also check
     * ordering.
     */
    static Object ids(Object rows) {
        return mapv.invoke(RT.keyword(null, "id"), rows);
    }

    Object run(Object projectId, String scopeChanges) {
        // merge lets the overrides win: "{:target-ref \"lonely\"}" replaces "main", and
        // "{:provider-ref nil}" keeps the key with a nil value.
        Object scope = Clojure.var("clojure.core", "merge").invoke(edn.invoke(repo.scope("12")), edn.invoke(scopeChanges));
        return fn("run-delta-analysis").invoke(db, edn.invoke("{:id " + projectId + " :provider-def-config {:host \"https://backend.example\"}}"), scope);
    }

    @Test
    void runsAnAnalysisOfTheReviewBranchAndStoresIt() {
        Object result = run(1, "{}");
        assertEquals(repo.base, get(result, "base-ref"));
        // The stats span both commits against the base: a.clj goes from two to three lines with
        // one changed, giving 2 added and 1 deleted; b.clj is new with two lines, giving 2 added
        // and 0 deleted.
        assertEquals(edn.invoke("[{:file \"a.clj\" :added 2 :deleted 1} {:file \"b.clj\" :added 2 :deleted 0}]"), get(result, "files"));
        // The description lists seven-character prefixes in the scope's commit order.
        assertEquals("2 commits: " + repo.firstCommit.substring(0, 7) + ", " + repo.secondCommit.substring(0, 7), get(result, "description"));
        Object row = fn("analysis-for").invoke(db, 1, get(result, "id"));
        assertEquals(edn.invoke("{:project-id 1 :repo-id \"5\" :repository \"owner/repo\" :external-review-id \"12\" :provider-ref \"https://git.example\"}"),
                Clojure.var("clojure.core", "select-keys").invoke(row, edn.invoke("[:project-id :repo-id :repository :external-review-id :provider-ref]")));
        // The file at resultpath holds the returned map without :id, written as EDN.
        assertEquals(RT.dissoc(result, RT.keyword(null, "id")), edn.invoke(Clojure.var("clojure.core", "slurp").invoke(get(row, "resultpath"))));
    }

    @Test
    void refusesATargetWithNoMergeBase() {
        ExceptionInfo refused = assertThrows(ExceptionInfo.class, () -> run(1, "{:target-ref \"lonely\"}"));
        // The message names the target ref, then the branch head, then the repository.
        assertEquals("No merge-base of lonely and feature in owner/repo", refused.getMessage());
    }

    @Test
    void listsAnalysesOldAndLatest() throws InterruptedException {
        Object first = get(run(1, "{:external-review-id \"11\"}"), "id");
        // The sleeps place cutoff strictly between the millisecond creation times of the first and
        // second analyses.
        Thread.sleep(5);
        Timestamp cutoff = new Timestamp(System.currentTimeMillis());
        Thread.sleep(5);
        Object second = get(run(1, "{}"), "id");
        Object other = get(run(2, "{}"), "id");
        // Newest first, and project 2's analysis is excluded.
        assertEquals(RT.vector(second, first), ids(fn("analyses-in-project").invoke(db, 1)));
        // Only analyses created before the cutoff count as old.
        assertEquals(RT.vector(first), ids(fn("old-analyses-for-project").invoke(db, 1, cutoff)));
        // Only the first run used review "11", so it is the latest for that review even though it
        // is older.
        assertEquals(first, get(fn("latest-analysis").invoke(db, 1, "owner/repo", "11"), "id"));
        assertEquals(second, get(fn("latest-analysis-for-project").invoke(db, 1), "id"));
        // One latest analysis per project: project 1's newest, then project 2's.
        assertEquals(RT.vector(second, other), ids(fn("latest-analysis-for-all-projects").invoke(db)));
    }

    @Test
    void prIntegrationIsActiveWhenTheLatestAnalysisCameThroughAProvider() {
        Object id = get(run(1, "{}"), "id");
        Object status = fn("pr-integration-status-for-project").invoke(db, 1);
        assertEquals(Boolean.TRUE, get(status, "active"));
        assertEquals(edn.invoke("{:id " + id + " :repository \"owner/repo\" :external-review-id \"12\"}"),
                RT.dissoc(get(status, "latest-analysis"), RT.keyword(null, "created-at")));
        // A newer analysis without a provider ref makes the status inactive, so the status follows
        // only the latest analysis.
        run(1, "{:provider-ref nil}");
        assertEquals(Boolean.FALSE, get(fn("pr-integration-status-for-project").invoke(db, 1), "active"));
        // Project 3 has no analyses at all.
        assertEquals(edn.invoke("{:active false :latest-analysis nil}"), fn("pr-integration-status-for-project").invoke(db, 3));
    }

    @Test
    void deletesOneAnalysisOrAllOfAProject() {
        Object first = get(run(1, "{}"), "id");
        Object second = get(run(1, "{}"), "id");
        Object other = get(run(2, "{}"), "id");
        // Deleting by id removes only that row.
        fn("delete-analysis-by-id").invoke(db, second);
        assertEquals(RT.vector(first), ids(fn("analyses-in-project").invoke(db, 1)));
        // Project-wide deletion leaves project 2's analysis in place.
        fn("delete-analyses-for!").invoke(db, 1);
        assertEquals(RT.vector(), ids(fn("analyses-in-project").invoke(db, 1)));
        assertEquals(RT.vector(other), ids(fn("analyses-in-project").invoke(db, 2)));
    }

    @Test
    void presentsTheReviewDeltaWithSuppressedFilesMarked() {
        Object id = get(run(1, "{}"), "id");
        Object request = RT.map(RT.keyword(null, "db-spec"), db, RT.keyword(null, "params"), edn.invoke("{:project-id 1 :repo-id \"5\" :files [\"b.clj\"]}"));
        // add-suppressions returns the file list taken from the request params.
        assertEquals(RT.vector("b.clj"), fn("add-suppressions").invoke(request, 1, "5"));
        assertEquals(edn.invoke("{:project-id 1 :repo-id \"5\" :suppressions [\"b.clj\"]}"), fn("props-edit-suppressions").invoke(request));
        Object deltaResult = fn("delta-result").invoke(db, 1, "5", "12");
        // Looking up by project, repo id and review id gives the same map as building it from the
        // stored row.
        assertEquals(deltaResult, fn("delta-result").invoke(db, fn("analysis-for").invoke(db, 1, id)));
        assertEquals(edn.invoke("{:project {:id 1} :repository \"owner/repo\" :provider-ref \"https://git.example\" :external-review-id \"12\"}"),
                RT.dissoc(RT.dissoc(deltaResult, RT.keyword(null, "job")), RT.keyword(null, "result")));
        // ->presentable adds :suppressed to each file from the stored suppressions.
        Object presented = fn("->presentable").invoke(db, deltaResult);
        assertEquals(edn.invoke("[{:file \"a.clj\" :added 2 :deleted 1 :suppressed false} {:file \"b.clj\" :added 2 :deleted 0 :suppressed true}]"),
                get(get(presented, "result"), "files"));
        assertEquals(presented, fn("delta-by-id").invoke(db, 1, id));
        // The id belongs to project 1, so project 2 gets nil; likewise review "13" was never
        // analysed.
        assertNull(fn("delta-by-id").invoke(db, 2, id));
        assertNull(fn("delta-result").invoke(db, 1, "5", "13"));
    }

    @Test
    void replayBuildsTheFixCodeHealthUrlFromTheProjectAsItIsNow() {
        Object id = get(run(1, "{}"), "id");
        // The stored project is swapped for one whose host has moved.
        Object replayed = fn("replay-results").invoke(db, RT.assoc(fn("delta-result").invoke(db, 1, "5", "12"),
                RT.keyword(null, "project"), edn.invoke("{:id 1 :provider-def-config {:host \"https://moved.example\"}}")));
        // Built from the new host and project id, with the URL-encoded provider ref and a review
        // URL of provider-ref/repository/pull/review-id.
        String url = "https://moved.example/projects/1/delta/fix-code-health?provider-ref=https%3A%2F%2Fgit.example"
                + "&review-url=https%3A%2F%2Fgit.example%2Fowner%2Frepo%2Fpull%2F12";
        assertEquals(url, get(get(get(replayed, "result"), "delta-scope"), "fix-code-health-action-url"));
        // delta-by-id returns the replayed result, so replaying also stores it.
        assertEquals(get(replayed, "result"), get(fn("delta-by-id").invoke(db, 1, id), "result"));

        run(1, "{:external-review-id \"14\" :refactoring-agent {:type \"github-workflow\"}}");
        Object workflow = fn("replay-results").invoke(db, fn("delta-result").invoke(db, 1, "5", "14"));
        assertEquals(edn.invoke("{:type \"github-workflow\"}"), get(get(get(workflow, "result"), "delta-scope"), "refactoring-agent"));
        // With a github-workflow agent the scope carries the agent but no fix URL.
        assertNull(get(get(get(workflow, "result"), "delta-scope"), "fix-code-health-action-url"));
    }
}
