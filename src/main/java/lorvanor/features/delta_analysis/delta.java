/*
 * Runs delta analyses of a repository for pull-request integration and records each one as a
 * delta_analyses row. The full result goes to an EDN file inside the analysis path. A run finds
 * the git merge base of the target ref and branch head, analyses the commits with delta-engine,
 * and attaches a pull-request scope with a review URL and, for non-workflow refactoring agents, a
 * fix-code-health action URL. It then writes the file and inserts the row. Reads query rows newest
 * first with kebab-case keys, load the EDN file back, and flag files suppressed per project and
 * repository. Functions call each other through Vars held in delta__init.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The function classes of lorvanor.features.delta-analysis.delta, bound by delta__init in source
 * order.
 */
final class delta$loading__6814__auto____88696 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while clojure.core is referred and the
        // string, io, shell, edn, jdbc, integrant and delta-engine namespaces are required. The
        // finally pops the binding even when a require fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(delta__init.clojureCoreSymbol);
            return ((IFn) require.getRawRoot()).invoke(Symbol.intern(null, "clojure.string"), Symbol.intern(null, "clojure.java.io"),
                    Symbol.intern(null, "clojure.java.shell"), Symbol.intern(null, "clojure.edn"), Symbol.intern(null, "clojure.java.jdbc"),
                    Symbol.intern(null, "integrant.core"), Symbol.intern(null, "delta-engine.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

final class delta$fn__89164 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // Uses commute to conj delta__init.deltaNamespaceSymbol onto the ref in *loaded-libs*.
        return ((IFn) commute.getRawRoot()).invoke(loadedLibs.deref(), conj.getRawRoot(), delta__init.deltaNamespaceSymbol);
    }
}

final class delta$project__GT_delta_result_options extends AFunction {
    static final Var selectKeys = RT.var("clojure.core", "select-keys");

    public Object invoke(Object providerDefConfig) {
        // {:host h :other x} becomes {:host h}. A nil config or one without :host gives an empty
        // map.
        return ((IFn) selectKeys.getRawRoot()).invoke(providerDefConfig, RT.vector(delta$pr_integration_scope.host));
    }
}

final class delta$onprem_fix_code_health_action_url extends AFunction {
    static String urlEncode(Object s) {
        // Form-encodes as UTF-8. nil becomes the empty string, "/" becomes %2F and a space becomes
        // +.
        return URLEncoder.encode(s == null ? "" : s.toString(), StandardCharsets.UTF_8);
    }

    public Object invoke(Object host, Object projectId, Object providerRef, Object externalReviewUrl) {
        // Host and project id go in unencoded, and only the two query values are encoded. Example:
        // host "h", project 5, provider ref "gh" and review URL "gh/r/pull/1" give
        // "h/projects/5/delta/fix-code-health?provider-ref=gh&review-url=gh%2Fr%2Fpull%2F1".
        return delta$pr_integration_scope.str(host) + "/projects/" + delta$pr_integration_scope.str(projectId)
                + "/delta/fix-code-health?provider-ref=" + urlEncode(providerRef)
                + "&review-url=" + urlEncode(externalReviewUrl);
    }
}

final class delta$has_github_fix_code_health_workflow_QMARK_ extends AFunction {
    static final Keyword type = RT.keyword(null, "type");

    public Object invoke(Object refactoringAgent) {
        // Only a :type equal to the string "github-workflow" counts. A keyword :type or a nil
        // agent gives false.
        return Util.equiv("github-workflow", RT.get(refactoringAgent, type)) ? Boolean.TRUE : Boolean.FALSE;
    }
}

final class delta$pr_integration_scope extends AFunction {
    static final Keyword projectId = RT.keyword(null, "project-id");
    static final Keyword host = RT.keyword(null, "host");
    static final Keyword repo = RT.keyword(null, "repo");
    static final Keyword providerRef = RT.keyword(null, "provider-ref");
    static final Keyword externalReviewId = RT.keyword(null, "external-review-id");
    static final Keyword externalReviewUrl = RT.keyword(null, "external-review-url");
    static final Keyword refactoringAgent = RT.keyword(null, "refactoring-agent");
    static final Keyword fixCodeHealthActionUrl = RT.keyword(null, "fix-code-health-action-url");

    public Object invoke(Object scope) {
        Object project = RT.get(scope, projectId);
        Object provider = RT.get(scope, providerRef);
        Object agent = RT.get(scope, refactoringAgent);
        // Always built, with nil parts printed as empty. Example: provider ref "gh", repo
        // "team/app" and review id 42 give "gh/team/app/pull/42".
        String reviewUrl = str(provider) + "/" + str(RT.get(scope, repo)) + "/pull/" + str(RT.get(scope, externalReviewId));
        Object actionUrl = null;
        // An action URL is made only when a refactoring agent is present and is not a GitHub
        // workflow agent. Otherwise :fix-code-health-action-url stays nil.
        if (RT.booleanCast(agent) && !RT.booleanCast(((IFn) delta__init.hasGithubFixCodeHealthWorkflowVar.getRawRoot()).invoke(agent))) {
            actionUrl = ((IFn) delta__init.onpremFixCodeHealthActionUrlVar.getRawRoot()).invoke(RT.get(scope, host), project, provider, reviewUrl);
        }
        // The scope holds exactly these seven keys, so :db-spec and :host from the input are not
        // carried over.
        return RT.mapUniqueKeys(projectId, project, repo, RT.get(scope, repo), providerRef, provider,
                externalReviewId, RT.get(scope, externalReviewId), externalReviewUrl, reviewUrl,
                refactoringAgent, agent, fixCodeHealthActionUrl, actionUrl);
    }

    /** (str x): nil prints as the empty string. */
    static String str(Object x) {
        return x == null ? "" : x.toString();
    }
}

final class delta$delta_scope extends AFunction {
    static final Keyword dbSpec = RT.keyword(null, "db-spec");
    static final Keyword project = RT.keyword(null, "project");
    static final Keyword result = RT.keyword(null, "result");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword deltaResultOptions = RT.keyword(null, "delta-result-options");
    static final Keyword files = RT.keyword(null, "files");
    static final Keyword file = RT.keyword(null, "file");
    static final Var getIn = RT.var("clojure.core", "get-in");
    static final Var mapv = RT.var("clojure.core", "mapv");

    public Object invoke(Object db, Object options) {
        Object theProject = RT.get(options, project);
        // The host is read from the project's [:delta-result-options :host], which
        // __GT_project_for_delta_analysis assocs. With no host, str prints nil as empty, so any
        // action URL starts with "/projects/".
        Object scope = ((IFn) delta__init.prIntegrationScopeVar.getRawRoot()).invoke(RT.mapUniqueKeys(dbSpec, db,
                delta$pr_integration_scope.projectId, RT.get(theProject, id),
                delta$pr_integration_scope.host, ((IFn) getIn.getRawRoot()).invoke(theProject, RT.vector(deltaResultOptions, delta$pr_integration_scope.host)),
                delta$pr_integration_scope.repo, RT.get(options, delta$pr_integration_scope.repo),
                delta$pr_integration_scope.providerRef, RT.get(options, delta$pr_integration_scope.providerRef),
                delta$pr_integration_scope.externalReviewId, RT.get(options, delta$pr_integration_scope.externalReviewId),
                delta$pr_integration_scope.refactoringAgent, RT.get(options, delta$pr_integration_scope.refactoringAgent)));
        // Reduces the result's files to their :file values. Example: {:files [{:file "a.clj"}]}
        // gives ["a.clj"].
        return RT.assoc(scope, files, ((IFn) mapv.getRawRoot()).invoke(file, RT.get(RT.get(options, result), files)));
    }
}

final class delta$describe_commits extends AFunction {
    public Object invoke(Object cs) {
        // Every element must be a String. Each one is cut to its first seven characters, and
        // shorter strings are kept whole. Example: two commits give "2 commits: abc1234, def5678",
        // and an empty list gives "0 commits: ".
        StringBuilder description = new StringBuilder().append(RT.count(cs)).append(" commits: ");
        for (ISeq s = RT.seq(cs); s != null; s = s.next()) {
            String commit = (String) s.first();
            description.append(commit, 0, Math.min(7, commit.length())).append(s.next() == null ? "" : ", ");
        }
        return description.toString();
    }
}

final class delta$base_ref extends AFunction {
    static final Keyword targetRef = RT.keyword(null, "target-ref");
    static final Keyword deltaBranchHead = RT.keyword(null, "delta-branch-head");
    static final Keyword exit = RT.keyword(null, "exit");
    static final Keyword out = RT.keyword(null, "out");
    static final Var exInfo = RT.var("clojure.core", "ex-info");

    public Object invoke(Object gitCmd, Object analysisScope) {
        Object repo = RT.get(analysisScope, delta$pr_integration_scope.repo);
        Object target = RT.get(analysisScope, targetRef);
        Object head = RT.get(analysisScope, deltaBranchHead);
        // gitCmd must take git arguments and return a map with :exit and :out, as
        // clojure.java.shell/sh does.
        Object answer = ((IFn) gitCmd).invoke("merge-base", target, head);
        // A non-zero exit aborts with an ex-info naming both refs and the repository, with :repo
        // in its data.
        if (!Numbers.isZero(RT.get(answer, exit))) {
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(
                    "No merge-base of " + target + " and " + head + " in " + repo, RT.map(delta$pr_integration_scope.repo, repo));
        }
        // The merge-base commit is read from stdout, with the trailing newline trimmed.
        return ((String) RT.get(answer, out)).trim();
    }
}

final class delta$__GT_project_for_delta_analysis extends AFunction {
    static final Keyword providerDefConfig = RT.keyword(null, "provider-def-config");

    public Object invoke(Object db, Object project) {
        return RT.assoc(project, delta$delta_scope.deltaResultOptions,
                ((IFn) delta__init.projectDeltaResultOptionsVar.getRawRoot()).invoke(RT.get(project, providerDefConfig)));
    }
}

final class delta$duration_ms extends AFunction {
    public Object invoke(Object startTimeNano, Object endTimeNano) {
        // Converts nanoseconds to whole milliseconds, truncating. Example: 2,499,999,999 ns gives
        // 2499.
        return Numbers.quotient(Numbers.minus(endTimeNano, startTimeNano), 1000000L);
    }
}

final class delta$run_delta_analysis extends AFunction {
    static final Var partial = RT.var("clojure.core", "partial");
    static final Var sh = RT.var("clojure.java.shell", "sh");
    static final Var analyze = RT.var("delta-engine.core", "analyze");
    static final Var prStr = RT.var("clojure.core", "pr-str");
    static final Var spit = RT.var("clojure.core", "spit");
    static final Var insert = RT.var("clojure.java.jdbc", "insert!");
    static final Var randomUuid = RT.var("clojure.core", "random-uuid");
    static final Keyword commits = RT.keyword(null, "commits");
    static final Keyword analysisPath = RT.keyword(null, "analysis-path");
    static final Keyword repoId = RT.keyword(null, "repo-id");
    static final Keyword description = RT.keyword(null, "description");
    static final Keyword durationMs = RT.keyword(null, "duration-ms");

    public Object invoke(Object db, Object project, Object analysisScope) {
        Object projectId = RT.get(project, delta$delta_scope.id);
        Object theCommits = RT.get(analysisScope, commits);
        Object path = RT.get(analysisScope, analysisPath);
        // The project gets :delta-result-options before transformation, which is where the scope
        // looks up the host.
        Object forAnalysis = ((IFn) delta__init.projectForDeltaAnalysisVar.getRawRoot()).invoke(db, project);
        // git runs with -C set to the analysis path, so each git call works in that checkout.
        Object gitCmd = ((IFn) partial.getRawRoot()).invoke(sh.getRawRoot(), "git", "-C", path);
        // Timing starts before the merge-base lookup. :duration-ms therefore covers the merge
        // base, the analysis and the transformation, but not the file write or the insert.
        long start = System.nanoTime();
        Object base = ((IFn) delta__init.baseRefVar.getRawRoot()).invoke(gitCmd, analysisScope);
        Object analysed = ((IFn) analyze.getRawRoot()).invoke(path, base, theCommits);
        Object result = ((IFn) delta__init.transformResultsVar.getRawRoot()).invoke(db, forAnalysis, analysisScope, analysed);
        Object durationMsValue = ((IFn) delta__init.durationMsVar.getRawRoot()).invoke(start, System.nanoTime());
        result = RT.assoc(RT.assoc(result, description, ((IFn) delta__init.describeCommitsVar.getRawRoot()).invoke(theCommits)),
                durationMs, durationMsValue);
        // Each run writes a new file named delta-result-<random UUID>.edn. pr-str writes it so
        // that clojure.edn can read it back.
        String resultpath = new java.io.File(String.valueOf(path), "delta-result-" + ((IFn) randomUuid.getRawRoot()).invoke() + ".edn").getPath();
        ((IFn) spit.getRawRoot()).invoke(resultpath, ((IFn) prStr.getRawRoot()).invoke(result));
        // The row holds identifying columns and the file path, and the result itself lives only in
        // the EDN file. created_at is the insert time.
        Object row = RT.mapUniqueKeys(RT.keyword(null, "project_id"), projectId,
                RT.keyword(null, "repo_id"), RT.get(analysisScope, repoId),
                RT.keyword(null, "repository"), RT.get(analysisScope, delta$pr_integration_scope.repo),
                RT.keyword(null, "external_review_id"), RT.get(analysisScope, delta$pr_integration_scope.externalReviewId),
                RT.keyword(null, "provider_ref"), RT.get(analysisScope, delta$pr_integration_scope.providerRef),
                RT.keyword(null, "resultpath"), resultpath,
                RT.keyword(null, "created_at"), new java.sql.Timestamp(System.currentTimeMillis()));
        Object keys = ((IFn) insert.getRawRoot()).invoke(db, RT.keyword(null, "delta_analyses"), row, delta$analysis_for.rowOptions);
        // insert! returns generated keys renamed by rowOptions. The :id of the first one becomes
        // the result's :id.
        return RT.assoc(result, delta$delta_scope.id, RT.get(RT.first(keys), delta$delta_scope.id));
    }
}

final class delta$transform_results extends AFunction {
    static final Keyword repoName = RT.keyword(null, "repo-name");
    static final Keyword deltaScope = RT.keyword(null, "delta-scope");

    public Object invoke(Object db, Object project, Object analysisScope, Object result) {
        // Builds the pull-request scope from the project and the analysis scope. It then adds
        // :project-id, :repo-name and that scope as :delta-scope, and leaves the engine result's
        // other keys as they are.
        Object scope = ((IFn) delta__init.deltaScopeVar.getRawRoot()).invoke(db, RT.mapUniqueKeys(delta$delta_scope.project, project,
                delta$delta_scope.result, result,
                delta$pr_integration_scope.externalReviewId, RT.get(analysisScope, delta$pr_integration_scope.externalReviewId),
                delta$pr_integration_scope.repo, RT.get(analysisScope, delta$pr_integration_scope.repo),
                delta$pr_integration_scope.providerRef, RT.get(analysisScope, delta$pr_integration_scope.providerRef),
                delta$pr_integration_scope.refactoringAgent, RT.get(analysisScope, delta$pr_integration_scope.refactoringAgent)));
        return RT.assoc(RT.assoc(RT.assoc(result, delta$pr_integration_scope.projectId, RT.get(project, delta$delta_scope.id)),
                repoName, RT.get(analysisScope, repoName)), deltaScope, scope);
    }
}

final class delta$analysis_for extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    /** Rows come back with kebab-case keys: PROJECT_ID becomes :project-id. */
    static final Object rowOptions = RT.map(RT.keyword(null, "identifiers"), ((IFn) RT.var("clojure.core", "comp").getRawRoot()).invoke(
            ((IFn) RT.var("clojure.core", "partial").getRawRoot()).invoke(RT.var("clojure.string", "join").getRawRoot(), "-"),
            ((IFn) RT.var("clojure.core", "partial").getRawRoot()).invoke(RT.var("clojure.core", "re-seq").getRawRoot(), java.util.regex.Pattern.compile("[^_]+")),
            RT.var("clojure.string", "lower-case").getRawRoot()));
    /**
     * id DESC breaks ties between rows with the same created_at, which keeps newest-first order
     * stable. The list and latest-row queries below append this clause.
     */
    static final String newestFirst = " ORDER BY created_at DESC, id DESC";

    static Object rows(Object db, Object... sqlAndParams) {
        // The first argument is SQL with ? placeholders, and the rest bind to them in order.
        return ((IFn) query.getRawRoot()).invoke(db, PersistentVector.create(sqlAndParams), rowOptions);
    }

    public Object invoke(Object db, Object projectId, Object analysisId) {
        // Both the project and the analysis id must match, so an id that belongs to another
        // project gives nil.
        return RT.first(rows(db, "SELECT * FROM delta_analyses WHERE project_id = ? AND id = ?", projectId, analysisId));
    }
}

final class delta$analyses_in_project extends AFunction {
    public Object invoke(Object db, Object projectId) {
        return delta$analysis_for.rows(db, "SELECT * FROM delta_analyses WHERE project_id = ?" + delta$analysis_for.newestFirst, projectId);
    }
}

final class delta$old_analyses_for_project extends AFunction {
    public Object invoke(Object db, Object projectId, Object cutoffTime) {
        // Only rows created strictly before cutoffTime are returned, newest first.
        return delta$analysis_for.rows(db, "SELECT * FROM delta_analyses WHERE project_id = ? AND created_at < ?"
                + delta$analysis_for.newestFirst, projectId, cutoffTime);
    }
}

final class delta$latest_analysis extends AFunction {
    public Object invoke(Object db, Object projectId, Object repo, Object externalReviewId) {
        // LIMIT 1 after newest-first order picks the latest analysis of that review in that
        // repository, or nil.
        return RT.first(delta$analysis_for.rows(db, "SELECT * FROM delta_analyses WHERE project_id = ? AND repository = ?"
                + " AND external_review_id = ?" + delta$analysis_for.newestFirst + " LIMIT 1", projectId, repo, externalReviewId));
    }
}

final class delta$latest_analysis_for_project extends AFunction {
    public Object invoke(Object db, Object projectId) {
        return RT.first(delta$analysis_for.rows(db, "SELECT * FROM delta_analyses WHERE project_id = ?"
                + delta$analysis_for.newestFirst + " LIMIT 1", projectId));
    }
}

final class delta$latest_analysis_for_all_projects extends AFunction {
    public Object invoke(Object db) {
        // For each project, the correlated subquery picks the id of its newest row in the same
        // created_at, id order. The result has one row per project that has analyses, sorted by
        // project_id.
        return delta$analysis_for.rows(db, "SELECT * FROM delta_analyses a WHERE a.id = (SELECT b.id FROM delta_analyses b"
                + " WHERE b.project_id = a.project_id ORDER BY b.created_at DESC, b.id DESC LIMIT 1) ORDER BY a.project_id");
    }
}

final class delta$pr_integration_status extends AFunction {
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Keyword active = RT.keyword(null, "active");
    static final Keyword latestAnalysis = RT.keyword(null, "latest-analysis");
    static final Object shownKeys = RT.vector(delta$delta_scope.id, RT.keyword(null, "repository"),
            delta$pr_integration_scope.externalReviewId, RT.keyword(null, "created-at"));

    public Object invoke(Object prIntegrationActive, Object latestDeltaAnalysis) {
        // active follows Clojure truthiness, so only nil and false are inactive. The analysis is
        // cut down to :id, :repository, :external-review-id and :created-at, or nil when there is
        // none.
        return RT.mapUniqueKeys(active, RT.booleanCast(prIntegrationActive),
                latestAnalysis, latestDeltaAnalysis == null ? null : ((IFn) selectKeys.getRawRoot()).invoke(latestDeltaAnalysis, shownKeys));
    }
}

final class delta$pr_integration_status_for_project extends AFunction {
    public Object invoke(Object db, Object projectId) {
        Object latest = ((IFn) delta__init.latestAnalysisForProjectVar.getRawRoot()).invoke(db, projectId);
        // The integration is active when the project's newest analysis has a :provider-ref. A
        // project with no analysis is inactive.
        return ((IFn) delta__init.prIntegrationStatusVar.getRawRoot())
                .invoke(RT.get(latest, delta$pr_integration_scope.providerRef) != null, latest);
    }
}

final class delta$delete_analysis_by_id extends AFunction {
    static final Var delete = RT.var("clojure.java.jdbc", "delete!");

    public Object invoke(Object db, Object analysisId) {
        // The where clause is a vector, so the id is bound as a parameter.
        return ((IFn) delete.getRawRoot()).invoke(db, RT.keyword(null, "delta_analyses"), RT.vector("id = ?", analysisId));
    }
}

final class delta$delete_analyses_for_BANG_ extends AFunction {
    public Object invoke(Object db, Object projectId) {
        // Removes every delta_analyses row of the project in one delete.
        return ((IFn) delta$delete_analysis_by_id.delete.getRawRoot()).invoke(db, RT.keyword(null, "delta_analyses"), RT.vector("project_id = ?", projectId));
    }
}

final class delta$delta_result extends AFunction {
    static final Var readString = RT.var("clojure.edn", "read-string");
    static final Var slurp = RT.var("clojure.core", "slurp");
    static final Keyword repository = RT.keyword(null, "repository");
    static final Keyword resultpath = RT.keyword(null, "resultpath");
    static final Keyword job = RT.keyword(null, "job");

    public Object invoke(Object db, Object projectId, Object repoId, Object externalReviewId) {
        // Picks the newest row for the project, repository id and review, matching on repo_id
        // rather than repository. When no row matches it gives nil, and otherwise the row goes
        // through the two-argument arity.
        Object row = RT.first(delta$analysis_for.rows(db, "SELECT * FROM delta_analyses WHERE project_id = ? AND repo_id = ?"
                + " AND external_review_id = ?" + delta$analysis_for.newestFirst + " LIMIT 1", projectId, repoId, externalReviewId));
        return row == null ? null : ((IFn) delta__init.deltaResultVar.getRawRoot()).invoke(db, row);
    }

    public Object invoke(Object db, Object job) {
        // job is a row with kebab-case keys, so :project-id and :resultpath can be read from it.
        // slurp throws when the file at :resultpath is missing.
        Object result = ((IFn) readString.getRawRoot()).invoke(((IFn) slurp.getRawRoot()).invoke(RT.get(job, resultpath)));
        // The project is rebuilt as {:id project-id}, and the whole row stays under :job for
        // presentation and replay.
        return RT.mapUniqueKeys(delta$delta_scope.project, RT.map(delta$delta_scope.id, RT.get(job, delta$pr_integration_scope.projectId)),
                repository, RT.get(job, repository),
                delta$pr_integration_scope.providerRef, RT.get(job, delta$pr_integration_scope.providerRef),
                delta$pr_integration_scope.externalReviewId, RT.get(job, delta$pr_integration_scope.externalReviewId),
                delta$delta_result.job, job,
                delta$delta_scope.result, result);
    }
}

final class delta$__GT_presentable extends AFunction {
    static final Keyword suppressed = RT.keyword(null, "suppressed");
    static final Var getIn = RT.var("clojure.core", "get-in");

    public Object invoke(Object db, Object all) {
        IFn getInFn = (IFn) getIn.getRawRoot();
        // Suppressions are looked up by project id and the job row's :repo-id. They are turned
        // into a set, so each file check is a membership test.
        Object suppressedFiles = RT.set(RT.toArray(delta$props_edit_suppressions.suppressedFiles(db,
                getInFn.invoke(all, RT.vector(delta$delta_scope.project, delta$delta_scope.id)),
                getInFn.invoke(all, RT.vector(delta$delta_result.job, delta$run_delta_analysis.repoId)))));
        Object result = RT.get(all, delta$delta_scope.result);
        PersistentVector files = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(result, delta$delta_scope.files)); s != null; s = s.next()) {
            // Each result file gets :suppressed true or false, in the original order, because cons
            // on a vector appends.
            files = files.cons(RT.assoc(s.first(), suppressed, RT.contains(suppressedFiles, RT.get(s.first(), delta$delta_scope.file))));
        }
        // :job is removed, so the row and its result path are not part of the presented map.
        return RT.assoc(RT.dissoc(all, delta$delta_result.job), delta$delta_scope.result, RT.assoc(result, delta$delta_scope.files, files));
    }
}

final class delta$replay_results extends AFunction {
    public Object invoke(Object db, Object deltaResult) {
        Object result = RT.get(deltaResult, delta$delta_scope.result);
        Object project = ((IFn) delta__init.projectForDeltaAnalysisVar.getRawRoot()).invoke(db, RT.get(deltaResult, delta$delta_scope.project));
        // The stored :delta-scope becomes the analysis scope, with :provider-ref taken from the
        // row and :repo-name from the stored result.
        Object scope = RT.assoc(RT.assoc(RT.get(result, delta$transform_results.deltaScope),
                        delta$pr_integration_scope.providerRef, RT.get(deltaResult, delta$pr_integration_scope.providerRef)),
                delta$transform_results.repoName, RT.get(result, delta$transform_results.repoName));
        Object replayed = ((IFn) delta__init.transformResultsVar.getRawRoot()).invoke(db, project, scope, result);
        Object resultpath = ((IFn) delta$__GT_presentable.getIn.getRawRoot()).invoke(deltaResult, RT.vector(delta$delta_result.job, delta$delta_result.resultpath));
        ((IFn) delta$run_delta_analysis.spit.getRawRoot()).invoke(resultpath, ((IFn) delta$run_delta_analysis.prStr.getRawRoot()).invoke(replayed));
        return ((IFn) delta__init.presentableVar.getRawRoot()).invoke(db, RT.assoc(deltaResult, delta$delta_scope.result, replayed));
    }
}

final class delta$delta_by_id extends AFunction {
    public Object invoke(Object db, Object projectId, Object id) {
        Object row = ((IFn) delta__init.analysisForVar.getRawRoot()).invoke(db, projectId, id);
        if (row == null) {
            return null;
        }
        // Loads the row's EDN result and flags suppressed files. It gives nil when the project has
        // no analysis with that id.
        return ((IFn) delta__init.presentableVar.getRawRoot()).invoke(db, ((IFn) delta__init.deltaResultVar.getRawRoot()).invoke(db, row));
    }
}

final class delta$fn__89248 extends AFunction {
    static final Var resource = RT.var("clojure.java.io", "resource");
    static final Var split = RT.var("clojure.string", "split");
    static final Var dbDoCommands = RT.var("clojure.java.jdbc", "db-do-commands");
    static final Var remove = RT.var("clojure.core", "remove");
    static final Var blank = RT.var("clojure.string", "blank?");

    public Object invoke(Object key, Object config) {
        // Reads schema.sql from the classpath and splits it at every semicolon, so no statement
        // may contain one. It drops blank pieces and runs the rest in one db-do-commands call on
        // :db-spec. config is returned unchanged.
        Object schema = ((IFn) delta$delta_result.slurp.getRawRoot()).invoke(
                ((IFn) resource.getRawRoot()).invoke("lorvanor/features/delta_analysis/schema.sql"));
        Object statements = ((IFn) remove.getRawRoot()).invoke(blank.getRawRoot(),
                ((IFn) split.getRawRoot()).invoke(schema, java.util.regex.Pattern.compile(";")));
        ((IFn) dbDoCommands.getRawRoot()).invoke(RT.get(config, delta$delta_scope.dbSpec), clojure.lang.LazilyPersistentVector.create(statements));
        return config;
    }
}

final class delta$add_suppressions extends AFunction {
    static final Var insertMulti = RT.var("clojure.java.jdbc", "insert-multi!");
    static final Keyword params = RT.keyword(null, "params");

    public Object invoke(Object req, Object projectId, Object repoId) {
        Object db = RT.get(req, delta$delta_scope.dbSpec);
        Object files = RT.get(RT.get(req, params), delta$delta_scope.files);
        PersistentVector rows = PersistentVector.EMPTY;
        // A single file arrives as a String and is wrapped in a vector. Each file becomes one row
        // with the given project and repository ids.
        for (ISeq s = RT.seq(files instanceof String ? RT.vector(files) : files); s != null; s = s.next()) {
            rows = rows.cons(RT.mapUniqueKeys(RT.keyword(null, "project_id"), projectId, RT.keyword(null, "repo_id"), repoId,
                    RT.keyword(null, "file"), s.first()));
        }
        ((IFn) insertMulti.getRawRoot()).invoke(db, RT.keyword(null, "delta_suppressions"), rows);
        // Existing rows are not checked before the insert. The read back uses SELECT DISTINCT, so
        // a repeated file is listed once, in file order.
        return delta$props_edit_suppressions.suppressedFiles(db, projectId, repoId);
    }
}

final class delta$props_edit_suppressions extends AFunction {
    static final Keyword suppressions = RT.keyword(null, "suppressions");

    /** The files suppressed in a repository of a project, in file order. */
    static Object suppressedFiles(Object db, Object projectId, Object repoId) {
        Object rows = delta$analysis_for.rows(db, "SELECT DISTINCT file FROM delta_suppressions WHERE project_id = ? AND repo_id = ?"
                + " ORDER BY file", projectId, repoId);
        // Each distinct row becomes its :file string, so the result is a vector of file names.
        return ((IFn) delta$delta_scope.mapv.getRawRoot()).invoke(delta$delta_scope.file, rows);
    }

    public Object invoke(Object req) {
        Object params = RT.get(req, delta$add_suppressions.params);
        // The ids come from :params and are returned together with the current suppression list.
        Object projectId = RT.get(params, delta$pr_integration_scope.projectId);
        Object repoId = RT.get(params, delta$run_delta_analysis.repoId);
        return RT.mapUniqueKeys(delta$pr_integration_scope.projectId, projectId, delta$run_delta_analysis.repoId, repoId,
                suppressions, suppressedFiles(RT.get(req, delta$delta_scope.dbSpec), projectId, repoId));
    }
}
