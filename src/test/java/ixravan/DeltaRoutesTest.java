/*
 * Exercises the delta-analysis routes against a real Git repository and an H2 database behind an
 * Integrant system. The GitRepo is built once for the class and supplies the path and the two
 * commits that every run posts. Each test initializes a fresh system whose in-memory database URL
 * carries an incremented counter, so analysis ids start at 1 in every test. Most tests first post
 * one or more runs through run, then check listing, latest, lookup, deletion, PR status, review
 * deltas, replay and suppressions through call, which always sends no user id.
 */
package ixravan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import lorvanor.features.delta_analysis.GitRepo;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeltaRoutesTest {
    static final IFn edn = Routes.edn;
    static GitRepo repo;
    /**
     * Counts systems built so far; its pre-incremented value names each test's database, giving
     * routes-1, routes-2 and so on.
     */
    static int databases;
    Object system;

    @BeforeAll
    static void repo() throws Exception {
        repo = new GitRepo();
    }

    @BeforeEach
    void system() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after its last connection
        // closes, so stored analyses last between connections within one test.
        system = Clojure.var("integrant.core", "init").invoke(edn.invoke("{:lorvanor.features.delta-analysis.delta/component"
                + " {:db-spec {:connection-uri \"jdbc:h2:mem:routes-" + ++databases + ";DB_CLOSE_DELAY=-1\"}}}"));
    }

    Object call(String method, String uri, String query, String body, String keys) {
        return Routes.call(system, method, uri, query, null, body, keys);
    }

    static String runBody(String targetRef, String externalReviewId) {
        // A run analyses repo.path over its first and second commit for the given targetRef
        // against the branch head feature. The repo, externalReviewId and providerRef reappear
        // later in lookups, filters and the replayed action URL.
        return "{\"repo\": \"owner/repo\", \"repoName\": \"repo\", \"repoId\": \"5\", \"analysisPath\": \"" + repo.path + "\","
                + " \"targetRef\": \"" + targetRef + "\", \"deltaBranchHead\": \"feature\", \"commits\": [\"" + repo.firstCommit + "\", \""
                + repo.secondCommit + "\"], \"externalReviewId\": \"" + externalReviewId + "\", \"providerRef\": \"https://git.example\","
                + " \"refactoringAgent\": {\"type\": \"pr-bot\"}, \"providerDefConfig\": {\"host\": \"https://backend.example\"}}";
    }

    void run(String projectId, String externalReviewId) {
        // The answer is dropped, since callers only need the stored analysis.
        call("POST", "/api/projects/" + projectId + "/delta-analyses", null, runBody("main", externalReviewId), null);
    }

    @Test
    void runsAnAnalysis() {
        // The expected line counts come from the commits in the shared GitRepo: a.clj with 2 added
        // and 1 deleted, and b.clj with 2 added and none deleted.
        assertEquals(edn.invoke("[201 {\"id\" 1 \"repoName\" \"repo\" \"files\" [{\"file\" \"a.clj\" \"added\" 2 \"deleted\" 1}"
                        + " {\"file\" \"b.clj\" \"added\" 2 \"deleted\" 0}]}]"),
                call("POST", "/api/projects/1/delta-analyses", null, runBody("main", "12"), "[\"id\" \"repoName\" \"files\"]"));
    }

    @Test
    void answers400ForATargetWithNoMergeBase() {
        // The target lonely shares no merge-base with feature, and the 400 message names both refs
        // and the repo.
        assertEquals(edn.invoke("[400 {\"message\" \"No merge-base of lonely and feature in owner/repo\"}]"),
                call("POST", "/api/projects/1/delta-analyses", null, runBody("lonely", "12"), null));
    }

    @Test
    void listsTheProjectsAnalysesAndThoseBeforeAnInstant() {
        run("1", "11");
        run("1", "12");
        // The listing puts the newest first, id 2 ahead of id 1. A before instant earlier than
        // both runs yields an empty list.
        assertEquals(edn.invoke("[200 [{\"id\" 2} {\"id\" 1}]]"), call("GET", "/api/projects/1/delta-analyses", null, null, "[\"id\"]"));
        assertEquals(edn.invoke("[200 []]"), call("GET", "/api/projects/1/delta-analyses", "before=2020-01-01T00:00:00Z", null, null));
    }

    @Test
    void answersTheLatestAnalysisOfTheProjectOrOfAReview() {
        run("1", "11");
        run("1", "12");
        assertEquals(edn.invoke("[200 {\"id\" 2}]"), call("GET", "/api/projects/1/delta-analyses/latest", null, null, "[\"id\"]"));
        // The repo filter is URL-encoded, with %2F for the slash in owner/repo. Together with
        // review 11 it picks the first run, id 1, even though id 2 is newer.
        assertEquals(edn.invoke("[200 {\"id\" 1}]"),
                call("GET", "/api/projects/1/delta-analyses/latest", "repo=owner%2Frepo&externalReviewId=11", null, "[\"id\"]"));
    }

    @Test
    void answersTheLatestAnalysisOfEachProject() {
        run("1", "12");
        run("2", "12");
        // One run per project gives one latest analysis each. Here projectId comes back as a
        // number, whereas the suppressions answer carries it as a string.
        assertEquals(edn.invoke("[200 [{\"id\" 1 \"projectId\" 1} {\"id\" 2 \"projectId\" 2}]]"),
                call("GET", "/api/delta-analyses/latest", null, null, "[\"id\" \"projectId\"]"));
    }

    @Test
    void answersAnAnalysisByIdAnd404ForAnUnknownOne() {
        run("1", "12");
        assertEquals(edn.invoke("[200 {\"repository\" \"owner/repo\" \"externalReviewId\" \"12\"}]"),
                call("GET", "/api/projects/1/delta-analyses/1", null, null, "[\"repository\" \"externalReviewId\"]"));
        // Only one run exists in this test, so id 2 is unknown and answers 404.
        assertEquals(edn.invoke("[404 {\"message\" \"Not found\"}]"), call("GET", "/api/projects/1/delta-analyses/2", null, null, null));
    }

    @Test
    void deletesOneAnalysis() {
        run("1", "12");
        // Deleting by id needs no project in the path, and afterwards the project's list is empty.
        assertEquals(edn.invoke("[204 nil]"), call("DELETE", "/api/delta-analyses/1", null, null, null));
        assertEquals(edn.invoke("[200 []]"), call("GET", "/api/projects/1/delta-analyses", null, null, null));
    }

    @Test
    void deletesAllAnalysesOfAProject() {
        run("1", "11");
        run("1", "12");
        // One DELETE on the project removes both runs.
        assertEquals(edn.invoke("[204 nil]"), call("DELETE", "/api/projects/1/delta-analyses", null, null, null));
        assertEquals(edn.invoke("[200 []]"), call("GET", "/api/projects/1/delta-analyses", null, null, null));
    }

    @Test
    void answersThePrIntegrationStatus() {
        run("1", "12");
        // After a single run the project reports PR integration as active.
        assertEquals(edn.invoke("[200 {\"active\" true}]"), call("GET", "/api/projects/1/pr-integration-status", null, null, "[\"active\"]"));
    }

    @Test
    void answersTheReviewDeltaWithSuppressionsMarked() {
        run("1", "12");
        // a.clj is suppressed through the query alone, with no body, so the review delta marks it
        // true while b.clj stays false.
        call("POST", "/api/projects/1/repos/5/suppressions", "files=a.clj", null, null);
        Object answer = call("GET", "/api/projects/1/repos/5/reviews/12/delta", null, null, "[\"result\"]");
        assertEquals(edn.invoke("[{\"file\" \"a.clj\" \"added\" 2 \"deleted\" 1 \"suppressed\" true}"
                + " {\"file\" \"b.clj\" \"added\" 2 \"deleted\" 0 \"suppressed\" false}]"), RT.get(RT.get(RT.nth(answer, 1), "result"), "files"));
    }

    @Test
    void replaysAReviewDeltaWithTheProjectsNewHost() {
        run("1", "12");
        // Only the new host is posted, and the replay builds its action URL from it instead of the
        // host stored with the run.
        Object answer = call("POST", "/api/projects/1/repos/5/reviews/12/delta/replay", null,
                "{\"providerDefConfig\": {\"host\": \"https://moved.example\"}}", "[\"result\"]");
        assertEquals(200L, RT.nth(answer, 0));
        // The URL is the new host plus /projects/1/delta/fix-code-health, with provider-ref the
        // encoded providerRef and review-url the encoded providerRef + /owner/repo/pull/12, built
        // from the run's repo and externalReviewId.
        assertEquals("https://moved.example/projects/1/delta/fix-code-health?provider-ref=https%3A%2F%2Fgit.example"
                        + "&review-url=https%3A%2F%2Fgit.example%2Fowner%2Frepo%2Fpull%2F12",
                RT.get(RT.get(RT.get(RT.nth(answer, 1), "result"), "deltaScope"), "fixCodeHealthActionUrl"));
    }

    @Test
    void addsAndListsSuppressions() {
        // The files parameter is repeated with b.clj before a.clj, and the answer lists them
        // sorted as a.clj, b.clj.
        assertEquals(edn.invoke("[200 [\"a.clj\" \"b.clj\"]]"),
                call("POST", "/api/projects/1/repos/5/suppressions", "files=b.clj&files=a.clj", null, null));
        assertEquals(edn.invoke("[200 {\"projectId\" \"1\" \"repoId\" \"5\" \"suppressions\" [\"a.clj\" \"b.clj\"]}]"),
                call("GET", "/api/projects/1/repos/5/suppressions", null, null, null));
    }
}
