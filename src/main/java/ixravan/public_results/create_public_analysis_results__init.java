/*
 * Loads a Clojure namespace that builds public code-health summaries from a dated time series. The
 * static block first calls __init0, which fills the const fields with vars, symbols and metadata
 * maps. Only then can load run, because every step in load reads those fields. load makes the
 * namespace current and sets its doc metadata. It then binds each var's root to a UTC timestamp
 * formatter or a function object. The static block wraps load in pushed thread bindings and pops
 * them in a finally block, so switching namespace affects only the loading thread.
 */
package ixravan.public_results;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

import org.joda.time.DateTimeZone;

/**
 * Holds no instances; every member is static and is used once, while the class initialises.
 */
public class create_public_analysis_results__init {
// clojure.core/in-ns, the namespace symbol, its metadata and the clojure.core symbol
public static Var const__0;
/**
 * The namespace symbol with its doc map attached as metadata; load casts it back to Symbol for
 * in-ns, Namespace.find and the clojure.core comparison.
 */
public static AFn const__1;
/**
 * The same doc map without the symbol, copied onto the Namespace object itself by resetMeta.
 */
public static AFn const__3;
/**
 * Compared against the namespace symbol to decide whether load runs its transaction step.
 */
public static AFn const__4;
// date-time-formatter-utc and its metadata
public static Var const__5;
/**
 * Marks date-time-formatter-utc private and records its source file; it has no arglists because
 * the var holds a formatter, not a function.
 */
public static AFn const__12;
// clj-time.format/with-zone and clj-time.format/formatter
public static Var const__13;
/**
 * Applied to the pattern string first; its result is then passed to with-zone.
 */
public static Var const__14;
// Each following pair is a namespace var and its metadata
public static Var const__15;
public static AFn const__19;
public static Var const__20;
public static AFn const__23;
public static Var const__24;
public static AFn const__27;
public static Var const__28;
public static AFn const__31;
public static Var const__32;
public static AFn const__35;
public static Var const__36;
public static AFn const__39;
public static Var const__40;
public static AFn const__43;
public static Var const__44;
public static AFn const__47;
public static Var const__48;
public static AFn const__51;
public static Var const__52;
public static AFn const__55;
public static Var const__56;
public static AFn const__59;
public static Var const__60;
public static AFn const__63;
/**
 * Like the other metadata maps before it, this one carries :private true; the map in the last pair
 * does not, so build-code-health-summary is the only var here left public.
 */
public static Var const__64;
public static AFn const__67;
/**
 * Must run after __init0, since a const field still null here would fail with a
 * NullPointerException or ClassCastException.
 */
public static void load() {
try {
    ((IFn)(const__0.getRawRoot())).invoke(const__1);
    // resetMeta replaces the namespace's whole metadata map instead of merging into it, so the doc
    // map becomes its only metadata.
    Namespace.find((Symbol)const__1).resetMeta((IPersistentMap)const__3);
    // Runs the namespace's loading function object before any var below gets a root, so vars bound
    // later can refer to whatever it sets up.
    new create_public_analysis_results$loading__6814__auto____111770().invoke();
    // Symbol.equals compares namespace and name but ignores metadata, so the doc map on const__1
    // does not affect this test; this namespace's symbol differs from clojure.core, so the branch
    // is taken.
    if (!(((Symbol)const__1).equals(const__4))) {
        // runInTransaction runs the function inside an STM transaction and returns its result,
        // which is discarded here.
        LockingTransaction.runInTransaction(new create_public_analysis_results$fn__111772());
        }
    Var dateTimeFormatterUtcVar = const__5;
    // Metadata is set before bindRoot so the var is already marked private when its value appears.
    dateTimeFormatterUtcVar.setMeta(((IPersistentMap)const__12));
    // formatter builds a parser and printer from the pattern, and with-zone fixes it to UTC. The
    // quoted 'T' and 'Z' are literal characters, not fields: an instant prints as a four-digit
    // year, two-digit month and day, a literal T, hours, minutes and seconds, then a literal Z.
    // The literal Z is accurate only because the zone is pinned to UTC.
    dateTimeFormatterUtcVar.bindRoot(((IFn)(const__13.getRawRoot())).invoke(((IFn)(const__14.getRawRoot())).invoke("yyyy-MM-dd'T'HH:mm:ss'Z'"), DateTimeZone.UTC));
    Var projectIdForVar = const__15;
    projectIdForVar.setMeta(((IPersistentMap)const__19));
    // Every function var below follows the same three steps: take the var, attach its metadata,
    // then bind a new function instance as its root.
    projectIdForVar.bindRoot(new create_public_analysis_results$project_id_for());
    Var asOfStringVar = const__20;
    asOfStringVar.setMeta(((IPersistentMap)const__23));
    asOfStringVar.bindRoot(new create_public_analysis_results$as_of_string());
    // Per its metadata this takes a time-series, and its result is the chronologically sorted set
    // of samples with a :date value that the other summary functions start from.
    Var datedSamplesVar = const__24;
    datedSamplesVar.setMeta(((IPersistentMap)const__27));
    datedSamplesVar.bindRoot(new create_public_analysis_results$dated_samples());
    Var subKpiValueVar = const__28;
    subKpiValueVar.setMeta(((IPersistentMap)const__31));
    subKpiValueVar.bindRoot(new create_public_analysis_results$sub_kpi_value());
    // Takes a latest and a baseline value; per the public entry point's doc, a delta is latest
    // minus the first dated sample.
    Var metricDeltaVar = const__32;
    metricDeltaVar.setMeta(((IPersistentMap)const__35));
    metricDeltaVar.bindRoot(new create_public_analysis_results$metric_delta());
    // Takes one code-health value; metric-summary pairs its result with the value and delta for
    // one KPI.
    Var classificationForVar = const__36;
    classificationForVar.setMeta(((IPersistentMap)const__39));
    classificationForVar.bindRoot(new create_public_analysis_results$classification_for());
    Var metricSummaryVar = const__40;
    metricSummaryVar.setMeta(((IPersistentMap)const__43));
    // Its arglist destructures :latest-sample and :baseline-sample from one map plus a sub-KPI
    // key, the same map shape teams-summary destructures.
    metricSummaryVar.bindRoot(new create_public_analysis_results$metric_summary());
    Var teamSummaryVar = const__44;
    teamSummaryVar.setMeta(((IPersistentMap)const__47));
    teamSummaryVar.bindRoot(new create_public_analysis_results$team_summary());
    Var teamsByNameVar = const__48;
    teamsByNameVar.setMeta(((IPersistentMap)const__51));
    // Takes one sample and indexes its teams by name, which team-summary-from-baseline uses to
    // find each latest team's baseline.
    teamsByNameVar.bindRoot(new create_public_analysis_results$teams_by_name());
    Var teamSummaryFromBaselineVar = const__52;
    teamSummaryFromBaselineVar.setMeta(((IPersistentMap)const__55));
    // Takes the name index first and the latest team second, so it can be partially applied over
    // the index and mapped across latest teams.
    teamSummaryFromBaselineVar.bindRoot(new create_public_analysis_results$team_summary_from_baseline());
    Var teamsSummaryVar = const__56;
    teamsSummaryVar.setMeta(((IPersistentMap)const__59));
    // Per its metadata, summaries cover the teams found in the latest sample; a team present only
    // in the baseline gets no entry.
    teamsSummaryVar.bindRoot(new create_public_analysis_results$teams_summary());
    Var comparisonSamplesVar = const__60;
    comparisonSamplesVar.setMeta(((IPersistentMap)const__63));
    // Takes the dated time-series and returns the baseline and latest samples under names, the map
    // shape that metric-summary and teams-summary destructure.
    comparisonSamplesVar.bindRoot(new create_public_analysis_results$comparison_samples());
    Var buildCodeHealthSummaryVar = const__64;
    buildCodeHealthSummaryVar.setMeta(((IPersistentMap)const__67));
    // Bound last and left public, taking project, time-now and time-series; the private helpers
    // above are already bound when it is created.
    buildCodeHealthSummaryVar.bindRoot(new create_public_analysis_results$build_code_health_summary());
    } catch (Throwable thrown) {
        // sneakyThrow rethrows the original Throwable unwrapped, checked exceptions included, and
        // the throw keyword only satisfies Java's definite-exit rules.
        throw Util.sneakyThrow(thrown);
        } 
    }
/**
 * Fills each const field with a var looked up by namespace and name, or with a literal symbol or
 * metadata map; load reads these fields, so this must finish first.
 */
public static void __init0() {
(const__0) = (Var)RT.var("clojure.core","in-ns");
(const__1) = ((AFn)(((IObj)(Symbol.intern(null, "ixravan.public-results.create-public-analysis-results"))).withMeta(((IPersistentMap)RT.map(RT.keyword(null, "doc"), "For performance reasons, we'd like to minimize the amount of processing in \n   the REST API. Instead we pre-calculate the necessary public data as part of the \n   analysis. The REST API can then serve data directly from existing files on the correct format.")))));
(const__3) = ((AFn)(RT.map(RT.keyword(null, "doc"), "For performance reasons, we'd like to minimize the amount of processing in \n   the REST API. Instead we pre-calculate the necessary public data as part of the \n   analysis. The REST API can then serve data directly from existing files on the correct format.")));
(const__4) = ((AFn)(Symbol.intern(null, "clojure.core")));
(const__5) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","date-time-formatter-utc");
(const__12) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(10), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__13) = (Var)RT.var("clj-time.format","with-zone");
(const__14) = (Var)RT.var("clj-time.format","formatter");
(const__15) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","project-id-for");
(const__19) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "project")))))), RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__20) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","as-of-string");
(const__23) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "time-now")))))), RT.keyword(null, "doc"), "Formats the analysis timestamp as UTC RFC3339-like string.", RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__24) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","dated-samples");
(const__27) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "time-series")))))), RT.keyword(null, "doc"), "Returns chronologically sorted samples that have a :date value.", RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__28) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","sub-kpi-value");
(const__31) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "sample"), Symbol.intern(null, "sub-kpi-key")))))), RT.keyword(null, "line"), Integer.valueOf(30), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__32) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","metric-delta");
(const__35) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "latest-value"), Symbol.intern(null, "baseline-value")))))), RT.keyword(null, "doc"), "The CH summary includes a high-level delta: how much has CH changed since the \n   start of the time series?", RT.keyword(null, "line"), Integer.valueOf(38), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__36) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","classification-for");
(const__39) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "code-health-value")))))), RT.keyword(null, "line"), Integer.valueOf(45), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__40) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","metric-summary");
(const__43) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "latest-sample"), Symbol.intern(null, "baseline-sample"))), Symbol.intern(null, "sub-kpi-key")))))), RT.keyword(null, "doc"), "Builds value, delta and classification for one CH KPI (e.g. average, hotspots)", RT.keyword(null, "line"), Integer.valueOf(54), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__44) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","team-summary");
(const__47) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "latest-team"), Symbol.intern(null, "baseline-team")))))), RT.keyword(null, "doc"), "Builds the public summary for one team at latest compared to baseline.", RT.keyword(null, "line"), Integer.valueOf(63), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__48) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","teams-by-name");
(const__51) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "sample")))))), RT.keyword(null, "doc"), "Indexes sample teams by team name for baseline lookups.", RT.keyword(null, "line"), Integer.valueOf(72), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__52) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","team-summary-from-baseline");
(const__55) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "baseline-teams-by-name"), Symbol.intern(null, "latest-team")))))), RT.keyword(null, "doc"), "Builds one team summary by resolving its baseline team by name.", RT.keyword(null, "line"), Integer.valueOf(79), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__56) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","teams-summary");
(const__59) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "latest-sample"), Symbol.intern(null, "baseline-sample")))))))), RT.keyword(null, "doc"), "Builds summaries for all teams found in the latest sample.", RT.keyword(null, "line"), Integer.valueOf(84), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__60) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","comparison-samples");
(const__63) = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "time-series")))))), RT.keyword(null, "doc"), "Returns named baseline/latest samples from the dated time-series.", RT.keyword(null, "line"), Integer.valueOf(91), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
(const__64) = (Var)RT.var("ixravan.public-results.create-public-analysis-results","build-code-health-summary");
(const__67) = ((AFn)(RT.map(RT.keyword(null, "arglists"), ((PersistentList)(PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "project"), Symbol.intern(null, "time-now"), Symbol.intern(null, "time-series")))))), RT.keyword(null, "doc"), "Builds the public code health summary for the latest point in a time-series.\n\n\tDeltas are calculated as latest minus the first dated sample.", RT.keyword(null, "line"), Integer.valueOf(98), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj")));
}

static {
	// Runs before anything else so load finds every const field set.
	__init0();
	// Looks up this class by name only to get the class loader that loaded it.
	Class c = RT.classForName("ixravan.public_results.create_public_analysis_results__init");
		// Pushes thread bindings for the current namespace and the class loader, so the in-ns call
		// in load changes only this thread's binding, and only until the pop below.
		Compiler.pushNSandLoader(c.getClassLoader());
	try {
		load();
	}
	finally {
		// Pops the frame pushed above even when load throws; without it the loading thread would
		// be left in this namespace with a stray bindings frame.
		Var.popThreadBindings();
	}
}
}
