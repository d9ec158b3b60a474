/*
 * Loads the Clojure namespace lorvanor.features.delta-analysis.delta into the runtime when the JVM
 * initialises this class. The static block first runs __init0 and __init1, which fill the public
 * static fields with var handles, symbols, keywords and metadata maps, and then calls load, which
 * reads those fields. load switches the current namespace, runs the namespace's loading steps, and
 * then gives each of 27 vars its metadata map followed by its function object. Between those
 * bindings it adds an integrant init-key method for the namespace's component keyword and derives
 * that keyword from a components keyword. Any failure is rethrown unchanged, and the thread
 * bindings pushed before load are popped even when load fails.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds only static state and static methods, and all of its work runs once, from the static
 * initializer, when the class is first initialised.
 */
public class delta__init {
    /**
     * Handle to clojure.core/in-ns; load calls its root function so that everything bound
     * afterwards is defined in the delta namespace.
     */
    public static Var inNsVar;
    /**
     * Symbol naming the namespace being loaded; it is passed to in-ns and compared with
     * clojureCoreSymbol in load.
     */
    public static AFn deltaNamespaceSymbol;
    /**
     * Symbol naming clojure.core, used only in the comparison that decides whether load runs its
     * transaction step.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Each Var field below is paired with the metadata map that follows it; load first installs
     * the map with setMeta and then binds the function with bindRoot.
     */
    public static Var projectDeltaResultOptionsVar;
    /**
     * Metadata map recording the var's :arglists and its :line, :column and :file source position;
     * some maps also carry :private or :doc.
     */
    public static AFn projectDeltaResultOptionsMeta;
    public static Var onpremFixCodeHealthActionUrlVar;
    public static AFn onpremFixCodeHealthActionUrlMeta;
    public static Var hasGithubFixCodeHealthWorkflowVar;
    public static AFn hasGithubFixCodeHealthWorkflowMeta;
    public static Var prIntegrationScopeVar;
    public static AFn prIntegrationScopeMeta;
    public static Var deltaScopeVar;
    public static AFn deltaScopeMeta;
    public static Var describeCommitsVar;
    public static AFn describeCommitsMeta;
    public static Var baseRefVar;
    public static AFn baseRefMeta;
    public static Var projectForDeltaAnalysisVar;
    public static AFn projectForDeltaAnalysisMeta;
    public static Var durationMsVar;
    public static AFn durationMsMeta;
    public static Var runDeltaAnalysisVar;
    public static AFn runDeltaAnalysisMeta;
    public static Var transformResultsVar;
    public static AFn transformResultsMeta;
    public static Var analysisForVar;
    public static AFn analysisForMeta;
    public static Var analysesInProjectVar;
    public static AFn analysesInProjectMeta;
    public static Var oldAnalysesForProjectVar;
    public static AFn oldAnalysesForProjectMeta;
    public static Var latestAnalysisVar;
    public static AFn latestAnalysisMeta;
    public static Var latestAnalysisForProjectVar;
    public static AFn latestAnalysisForProjectMeta;
    public static Var latestAnalysisForAllProjectsVar;
    public static AFn latestAnalysisForAllProjectsMeta;
    public static Var prIntegrationStatusVar;
    public static AFn prIntegrationStatusMeta;
    public static Var prIntegrationStatusForProjectVar;
    public static AFn prIntegrationStatusForProjectMeta;
    public static Var deleteAnalysisByIdVar;
    public static AFn deleteAnalysisByIdMeta;
    public static Var deleteAnalysesForBangVar;
    public static AFn deleteAnalysesForBangMeta;
    public static Var deltaResultVar;
    public static AFn deltaResultMeta;
    public static Var presentableVar;
    public static AFn presentableMeta;
    public static Var replayResultsVar;
    public static AFn replayResultsMeta;
    public static Var deltaByIdVar;
    public static AFn deltaByIdMeta;
    /**
     * Handle to integrant.core/init-key; load adds a method to it, so its root must already hold a
     * MultiFn when that line runs.
     */
    public static Var initKeyVar;
    /**
     * Namespaced keyword that serves both as the dispatch value of the added init-key method and
     * as the child keyword passed to derive.
     */
    public static clojure.lang.Keyword componentKeyword;
    /**
     * Handle to clojure.core/derive, called once in load to place componentKeyword under
     * deltaAnalysisKeyword.
     */
    public static Var deriveVar;
    /**
     * Parent keyword, in the ixravan.features.components namespace, that componentKeyword is
     * derived from.
     */
    public static clojure.lang.Keyword deltaAnalysisKeyword;
    public static Var addSuppressionsVar;
    public static AFn addSuppressionsMeta;
    public static Var propsEditSuppressionsVar;
    public static AFn propsEditSuppressionsMeta;

    /**
     * No-argument constructor with nothing to set up, since every field is static and is filled by
     * the static initializer.
     */
    public delta__init() {}

    /**
     * Builds the first share of the static fields; RT.var interns each var, creating it in its
     * namespace if absent, so the handles exist before load gives them metadata or roots.
     */
    public static void __init0() {
        // Looked up by namespace and name, so load can call in-ns through the var's root value.
        inNsVar = (Var)clojure.lang.RT.var("clojure.core", "in-ns");
        deltaNamespaceSymbol = (AFn)Symbol.intern((String)null, "lorvanor.features.delta-analysis.delta");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        projectDeltaResultOptionsVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "project->delta-result-options");
        // Each :arglists value is a list with one vector per arity; this var has one arity taking
        // a single argument, provider-def-config.
        projectDeltaResultOptionsMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "provider-def-config")))), clojure.lang.RT.keyword((String)null, "line"), 48, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        onpremFixCodeHealthActionUrlVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "onprem-fix-code-health-action-url");
        // The :private true entry marks the var private; seven of the maps built here carry it,
        // and the other vars' maps do not.
        onpremFixCodeHealthActionUrlMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "private"), Boolean.TRUE, clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "host"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "external-review-url")))), clojure.lang.RT.keyword((String)null, "line"), 52, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        hasGithubFixCodeHealthWorkflowVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "has-github-fix-code-health-workflow?");
        hasGithubFixCodeHealthWorkflowMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "private"), Boolean.TRUE, clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "refactoring-agent")))), clojure.lang.RT.keyword((String)null, "line"), 68, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        prIntegrationScopeVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "pr-integration-scope");
        // The single argument is recorded as a destructuring form, a map whose :keys vector lists
        // seven names, so the arglist shows the keys the function reads from one map rather than
        // positional parameters.
        prIntegrationScopeMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "private"), Boolean.TRUE, clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "keys"), clojure.lang.RT.vector(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "host"), Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "external-review-id"), Symbol.intern((String)null, "refactoring-agent"))})))), clojure.lang.RT.keyword((String)null, "line"), 73, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        deltaScopeVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "delta-scope");
        // Two arguments: db-spec, then a map destructured with :keys into project, result,
        // external-review-id, repo, provider-ref and refactoring-agent.
        deltaScopeMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "project"), Symbol.intern((String)null, "result"), Symbol.intern((String)null, "external-review-id"), Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "refactoring-agent"))})))), clojure.lang.RT.keyword((String)null, "line"), 91, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        describeCommitsVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "describe-commits");
        describeCommitsMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "private"), Boolean.TRUE, clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "cs")))), clojure.lang.RT.keyword((String)null, "line"), 106, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        baseRefVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "base-ref");
        // Besides :private, this map holds the var's :doc string, and its arglist keeps the :as
        // _analysis-scope binding of the destructured second argument.
        baseRefMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "private"), Boolean.TRUE, clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "git-cmd"), clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "target-ref"), Symbol.intern((String)null, "delta-branch-head")), clojure.lang.RT.keyword((String)null, "as"), Symbol.intern((String)null, "_analysis-scope")})))), clojure.lang.RT.keyword((String)null, "doc"), "Find the merge-base to use as a base ref for delta analysis", clojure.lang.RT.keyword((String)null, "line"), 112, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        projectForDeltaAnalysisVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "->project-for-delta-analysis");
        projectForDeltaAnalysisMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "private"), Boolean.TRUE, clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project")))), clojure.lang.RT.keyword((String)null, "line"), 127, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        durationMsVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "duration-ms");
        // Two positional arguments, the start and end times whose names end in -nano.
        durationMsMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "private"), Boolean.TRUE, clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "start-time-nano"), Symbol.intern((String)null, "end-time-nano")))), clojure.lang.RT.keyword((String)null, "line"), 132, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        runDeltaAnalysisVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "run-delta-analysis");
        // The second argument destructures as {project-id :id :as project}, binding project-id to
        // the :id entry while keeping the whole map as project; the third uses :keys plus :as
        // analysis-scope.
        runDeltaAnalysisMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), clojure.lang.RT.map(new Object[]{Symbol.intern((String)null, "project-id"), clojure.lang.RT.keyword((String)null, "id"), clojure.lang.RT.keyword((String)null, "as"), Symbol.intern((String)null, "project")}), clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "commits"), Symbol.intern((String)null, "analysis-path")), clojure.lang.RT.keyword((String)null, "as"), Symbol.intern((String)null, "analysis-scope")})))), clojure.lang.RT.keyword((String)null, "line"), 136, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        transformResultsVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "transform-results");
        // Four arguments, the third a map destructured with :keys and :as _analysis-scope between
        // the positional project and result arguments.
        transformResultsMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project"), clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "external-review-id"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "repo-name"), Symbol.intern((String)null, "refactoring-agent")), clojure.lang.RT.keyword((String)null, "as"), Symbol.intern((String)null, "_analysis-scope")}), Symbol.intern((String)null, "result")))), clojure.lang.RT.keyword((String)null, "line"), 176, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        analysisForVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "analysis-for");
        analysisForMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "analysis-id")))), clojure.lang.RT.keyword((String)null, "line"), 192, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        analysesInProjectVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "analyses-in-project");
        analysesInProjectMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id")))), clojure.lang.RT.keyword((String)null, "line"), 196, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        oldAnalysesForProjectVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "old-analyses-for-project");
        // Three positional arguments, the last named cutoff-time.
        oldAnalysesForProjectMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "cutoff-time")))), clojure.lang.RT.keyword((String)null, "line"), 200, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        latestAnalysisVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "latest-analysis");
        latestAnalysisMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "external-review-id")))), clojure.lang.RT.keyword((String)null, "line"), 204, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        latestAnalysisForProjectVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "latest-analysis-for-project");
        latestAnalysisForProjectMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id")))), clojure.lang.RT.keyword((String)null, "line"), 208, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        latestAnalysisForAllProjectsVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "latest-analysis-for-all-projects");
        latestAnalysisForAllProjectsMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec")))), clojure.lang.RT.keyword((String)null, "line"), 212, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        prIntegrationStatusVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "pr-integration-status");
        // Two positional arguments, pr-integration-active? and latest-delta-analysis; unlike most
        // arglists here, this one has no db-spec.
        prIntegrationStatusMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "pr-integration-active?"), Symbol.intern((String)null, "latest-delta-analysis")))), clojure.lang.RT.keyword((String)null, "line"), 216, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        prIntegrationStatusForProjectVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "pr-integration-status-for-project");
        prIntegrationStatusForProjectMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id")))), clojure.lang.RT.keyword((String)null, "line"), 224, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        deleteAnalysisByIdVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "delete-analysis-by-id");
        deleteAnalysisByIdMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "analysis-id")))), clojure.lang.RT.keyword((String)null, "line"), 233, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        deleteAnalysesForBangVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "delete-analyses-for!");
        deleteAnalysesForBangMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id")))), clojure.lang.RT.keyword((String)null, "line"), 237, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        deltaResultVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "delta-result");
        // The arglist list holds two vectors, so this var has two arities: four positional
        // arguments, or db-spec with a map destructured by :keys; the map also carries a :doc
        // string.
        deltaResultMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "repo-id"), Symbol.intern((String)null, "external-review-id")), Tuple.create(Symbol.intern((String)null, "db-spec"), clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "resultpath"), Symbol.intern((String)null, "external-review-id"), Symbol.intern((String)null, "repository"), Symbol.intern((String)null, "project-id"))})))), clojure.lang.RT.keyword((String)null, "doc"), "Returns map of project repository and delta job and result.", clojure.lang.RT.keyword((String)null, "line"), 241, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        // The var handle for ->presentable is interned here, while its metadata map is built at
        // the start of __init1, so load needs both init methods to have run.
        presentableVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "->presentable");
    }

    /**
     * Builds the rest of the static fields; the static block calls it right after __init0 and
     * before load, which reads fields from both methods.
     */
    public static void __init1() {
        presentableMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "result")), clojure.lang.RT.keyword((String)null, "as"), Symbol.intern((String)null, "all")})))), clojure.lang.RT.keyword((String)null, "line"), 270, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        replayResultsVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "replay-results");
        replayResultsMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "project"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "result")), clojure.lang.RT.keyword((String)null, "as"), Symbol.intern((String)null, "delta-result")})))), clojure.lang.RT.keyword((String)null, "line"), 275, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        deltaByIdVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "delta-by-id");
        // Metadata with a :doc string and a three-argument arglist: db-spec, project-id and id.
        deltaByIdMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "id")))), clojure.lang.RT.keyword((String)null, "doc"), "get delta analysis for public api", clojure.lang.RT.keyword((String)null, "line"), 287, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        // RT.var interns this var even if integrant.core has not been loaded, so the handle exists
        // here; whether its root is a MultiFn is settled only by what has run before load uses it.
        initKeyVar = (Var)clojure.lang.RT.var("integrant.core", "init-key");
        // Built with both a namespace and a name, so it is the keyword
        // :lorvanor.features.delta-analysis.delta/component.
        componentKeyword = (clojure.lang.Keyword)clojure.lang.RT.keyword("lorvanor.features.delta-analysis.delta", "component");
        deriveVar = (Var)clojure.lang.RT.var("clojure.core", "derive");
        // A keyword in a different namespace from the one being loaded; it becomes the parent of
        // componentKeyword in load.
        deltaAnalysisKeyword = (clojure.lang.Keyword)clojure.lang.RT.keyword("ixravan.features.components", "delta-analysis");
        addSuppressionsVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "add-suppressions");
        // Metadata for a three-argument function taking req, project-id and repo-id.
        addSuppressionsMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "req"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "repo-id")))), clojure.lang.RT.keyword((String)null, "line"), 307, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
        propsEditSuppressionsVar = (Var)clojure.lang.RT.var("lorvanor.features.delta-analysis.delta", "props-edit-suppressions");
        // Metadata for a one-argument function taking req.
        propsEditSuppressionsMeta = (AFn)clojure.lang.RT.map(new Object[]{clojure.lang.RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "req")))), clojure.lang.RT.keyword((String)null, "line"), 313, clojure.lang.RT.keyword((String)null, "column"), 1, clojure.lang.RT.keyword((String)null, "file"), "lorvanor/features/delta_analysis/delta.clj"});
    }

    /**
     * Must run only after __init0 and __init1 have filled every field; called before then, the
     * fields are null and the first dereference throws.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(deltaNamespaceSymbol);
            // Runs the namespace's loading step once, after in-ns and before any var gets its
            // root, so anything that step loads is in place when the later lines run.
            new delta$loading__6814__auto____88696().invoke();
            // The two symbols have different names, so equals is false here and the transaction
            // below always runs.
            if (!deltaNamespaceSymbol.equals(clojureCoreSymbol)) {
                // Runs the given function inside a Clojure STM transaction; runInTransaction joins
                // a transaction already running on this thread or starts a new one and retries the
                // body on conflict.
                LockingTransaction.runInTransaction(new delta$fn__89164());
            }

            // setMeta replaces the var's whole metadata map, so the :arglists, :private and :doc
            // entries built above are the var's only metadata after this line.
            projectDeltaResultOptionsVar.setMeta((IPersistentMap)projectDeltaResultOptionsMeta);
            // bindRoot sets the value every thread sees when no dynamic binding is in effect;
            // until its own bindRoot line runs, a var stays unbound and calling it throws.
            projectDeltaResultOptionsVar.bindRoot(new delta$project__GT_delta_result_options());
            // Same metadata-then-root pattern; this var's metadata marks it private.
            onpremFixCodeHealthActionUrlVar.setMeta((IPersistentMap)onpremFixCodeHealthActionUrlMeta);
            onpremFixCodeHealthActionUrlVar.bindRoot(new delta$onprem_fix_code_health_action_url());
            hasGithubFixCodeHealthWorkflowVar.setMeta((IPersistentMap)hasGithubFixCodeHealthWorkflowMeta);
            hasGithubFixCodeHealthWorkflowVar.bindRoot(new delta$has_github_fix_code_health_workflow_QMARK_());
            prIntegrationScopeVar.setMeta((IPersistentMap)prIntegrationScopeMeta);
            prIntegrationScopeVar.bindRoot(new delta$pr_integration_scope());
            deltaScopeVar.setMeta((IPersistentMap)deltaScopeMeta);
            deltaScopeVar.bindRoot(new delta$delta_scope());
            describeCommitsVar.setMeta((IPersistentMap)describeCommitsMeta);
            describeCommitsVar.bindRoot(new delta$describe_commits());
            baseRefVar.setMeta((IPersistentMap)baseRefMeta);
            baseRefVar.bindRoot(new delta$base_ref());
            projectForDeltaAnalysisVar.setMeta((IPersistentMap)projectForDeltaAnalysisMeta);
            projectForDeltaAnalysisVar.bindRoot(new delta$__GT_project_for_delta_analysis());
            durationMsVar.setMeta((IPersistentMap)durationMsMeta);
            durationMsVar.bindRoot(new delta$duration_ms());
            // Same pattern; this map records three arguments, with the project map and the
            // analysis scope destructured.
            runDeltaAnalysisVar.setMeta((IPersistentMap)runDeltaAnalysisMeta);
            runDeltaAnalysisVar.bindRoot(new delta$run_delta_analysis());
            transformResultsVar.setMeta((IPersistentMap)transformResultsMeta);
            transformResultsVar.bindRoot(new delta$transform_results());
            analysisForVar.setMeta((IPersistentMap)analysisForMeta);
            analysisForVar.bindRoot(new delta$analysis_for());
            analysesInProjectVar.setMeta((IPersistentMap)analysesInProjectMeta);
            analysesInProjectVar.bindRoot(new delta$analyses_in_project());
            oldAnalysesForProjectVar.setMeta((IPersistentMap)oldAnalysesForProjectMeta);
            oldAnalysesForProjectVar.bindRoot(new delta$old_analyses_for_project());
            latestAnalysisVar.setMeta((IPersistentMap)latestAnalysisMeta);
            latestAnalysisVar.bindRoot(new delta$latest_analysis());
            latestAnalysisForProjectVar.setMeta((IPersistentMap)latestAnalysisForProjectMeta);
            latestAnalysisForProjectVar.bindRoot(new delta$latest_analysis_for_project());
            latestAnalysisForAllProjectsVar.setMeta((IPersistentMap)latestAnalysisForAllProjectsMeta);
            latestAnalysisForAllProjectsVar.bindRoot(new delta$latest_analysis_for_all_projects());
            prIntegrationStatusVar.setMeta((IPersistentMap)prIntegrationStatusMeta);
            prIntegrationStatusVar.bindRoot(new delta$pr_integration_status());
            prIntegrationStatusForProjectVar.setMeta((IPersistentMap)prIntegrationStatusForProjectMeta);
            prIntegrationStatusForProjectVar.bindRoot(new delta$pr_integration_status_for_project());
            deleteAnalysisByIdVar.setMeta((IPersistentMap)deleteAnalysisByIdMeta);
            deleteAnalysisByIdVar.bindRoot(new delta$delete_analysis_by_id());
            deleteAnalysesForBangVar.setMeta((IPersistentMap)deleteAnalysesForBangMeta);
            deleteAnalysesForBangVar.bindRoot(new delta$delete_analyses_for_BANG_());
            // The root bound here serves both arities listed in the metadata, since one function
            // object handles every arity.
            deltaResultVar.setMeta((IPersistentMap)deltaResultMeta);
            deltaResultVar.bindRoot(new delta$delta_result());
            presentableVar.setMeta((IPersistentMap)presentableMeta);
            // Uses presentableMeta from __init1 with the var from __init0.
            presentableVar.bindRoot(new delta$__GT_presentable());
            replayResultsVar.setMeta((IPersistentMap)replayResultsMeta);
            replayResultsVar.bindRoot(new delta$replay_results());
            deltaByIdVar.setMeta((IPersistentMap)deltaByIdMeta);
            // The last of the roots bound before the integrant registration; the two suppression
            // vars are bound after it.
            deltaByIdVar.bindRoot(new delta$delta_by_id());
            ((MultiFn)initKeyVar.getRawRoot()).addMethod(componentKeyword, new delta$fn__89248());
            ((IFn)deriveVar.getRawRoot()).invoke(componentKeyword, deltaAnalysisKeyword);
            // These last two vars are bound after the integrant registration, following the same
            // setMeta-then-bindRoot order as the rest.
            addSuppressionsVar.setMeta((IPersistentMap)addSuppressionsMeta);
            addSuppressionsVar.bindRoot(new delta$add_suppressions());
            propsEditSuppressionsVar.setMeta((IPersistentMap)propsEditSuppressionsMeta);
            propsEditSuppressionsVar.bindRoot(new delta$props_edit_suppressions());
        } catch (Throwable thrown) {
            // Propagates the original throwable unwrapped; because load runs from the static
            // initializer, the JVM reports a failure as an ExceptionInInitializerError, and the
            // class cannot be used afterwards.
            throw rethrow(thrown);
        }
    }

    static {
        // Both init methods run before load because load reads fields that only they assign.
        __init0();
        __init1();
        // Looks this class up by name to get its class loader, then pushes thread bindings for the
        // current namespace and the compiler's loader so load runs with them in place.
        clojure.lang.Compiler.pushNSandLoader(clojure.lang.RT.classForName("lorvanor.features.delta_analysis.delta__init").getClassLoader());

        try {
            // Runs inside try/finally so that the bindings pushed just above are always removed.
            load();
        } finally {
            // Pops the bindings pushed before load, on success and on failure alike, so they do
            // not stay on the initialising thread.
            Var.popThreadBindings();
        }

    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the same object is thrown; the
        // RuntimeException return type lets callers write throw rethrow(x), so the compiler sees
        // that the path ends.
        throw (T) thrown;
    }
}
