/*
 * Builds a public code health summary for a project from a time series of samples. dated-samples
 * keeps the samples that have a :date and sorts them, and comparison-samples takes the first as
 * baseline and the last as latest. metric-summary turns one sub-KPI under :code-health into a
 * latest value, a change since the baseline rounded to two decimals, and a band. The summary does
 * this for :average and :hotspots, once for the project and once per team, with teams paired to
 * their baseline by :name. It also carries the project id and an as-of string.
 */
package ixravan.public_results;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The function classes of ixravan.public-results.create-public-analysis-results, bound by
 * create_public_analysis_results__init in source order.
 */
final class create_public_analysis_results$loading__6814__auto____111770 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final AFn clojureCore = Symbol.intern(null, "clojure.core");
    static final AFn cljTimeFormat = Symbol.intern(null, "clj-time.format");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while clojure.core is referred and
        // clj-time.format is required. The binding is popped even if require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(cljTimeFormat);
        } finally {
            Var.popThreadBindings();
        }
    }
}

final class create_public_analysis_results$fn__111772 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // Uses commute to conj create_public_analysis_results__init.const__1 onto the ref in
        // *loaded-libs*.
        return ((IFn) commute.getRawRoot()).invoke(loadedLibs.deref(), conj.getRawRoot(), create_public_analysis_results__init.const__1);
    }
}

final class create_public_analysis_results$project_id_for extends AFunction {
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object project) {
        return RT.get(project, id);
    }
}

final class create_public_analysis_results$as_of_string extends AFunction {
    static final Var unparse = RT.var("clj-time.format", "unparse");

    public Object invoke(Object timeNow) {
        // clj-time.format/unparse takes the formatter first, here the value held in const__5.
        return ((IFn) unparse.getRawRoot()).invoke(create_public_analysis_results__init.const__5.getRawRoot(), timeNow);
    }
}

final class create_public_analysis_results$dated_samples extends AFunction {
    static final Var sortBy = RT.var("clojure.core", "sort-by");
    static final Var filter = RT.var("clojure.core", "filter");
    static final Keyword date = RT.keyword(null, "date");

    public Object invoke(Object timeSeries) {
        // Drops samples whose :date is nil or false, then sorts the rest by :date using compare.
        // sort-by is stable, so equal dates keep their input order.
        return ((IFn) sortBy.getRawRoot()).invoke(date, ((IFn) filter.getRawRoot()).invoke(date, timeSeries));
    }
}

final class create_public_analysis_results$sub_kpi_value extends AFunction {
    static final Var getIn = RT.var("clojure.core", "get-in");
    static final Keyword codeHealth = RT.keyword(null, "code-health");

    public Object invoke(Object sample, Object subKpiKey) {
        // {:code-health {:average 7.5}} read with :average gives 7.5. A nil sample or a missing
        // key gives nil.
        return ((IFn) getIn.getRawRoot()).invoke(sample, RT.vector(codeHealth, subKpiKey));
    }
}

final class create_public_analysis_results$metric_delta extends AFunction {
    public Object invoke(Object latestValue, Object baselineValue) {
        // Both values must be truthy, so nil on either side gives nil. Zero still counts as
        // present.
        if (RT.booleanCast(latestValue) && RT.booleanCast(baselineValue)) {
            // Rounds to two decimals: scale by 100, Math.round, then divide by 100.0. Example:
            // 8.456 against 7.2 gives 1.256, then 125.6, then 126, then 1.26. Halves round upward,
            // so -0.125 becomes -12.5, then -12, then -0.12.
            return Numbers.divide(Math.round(Numbers.multiply(100.0, Numbers.minus(latestValue, baselineValue))), 100.0);
        }
        return null;
    }
}

final class create_public_analysis_results$classification_for extends AFunction {
    public Object invoke(Object codeHealthValue) {
        if (codeHealthValue == null) {
            return null;
        }
        // Bands: 9.0 and above is healthy, 4.0 up to below 9.0 is problematic, and lower is
        // unhealthy. So 8.99 and 4.0 are problematic, and 3.99 is unhealthy.
        if (Numbers.gte(codeHealthValue, 9.0)) {
            return "healthy";
        }
        return Numbers.gte(codeHealthValue, 4.0) ? "problematic" : "unhealthy";
    }
}

final class create_public_analysis_results$metric_summary extends AFunction {
    static final Keyword latestSample = RT.keyword(null, "latest-sample");
    static final Keyword baselineSample = RT.keyword(null, "baseline-sample");
    static final Keyword value = RT.keyword(null, "value");
    static final Keyword delta = RT.keyword(null, "delta");
    static final Keyword classification = RT.keyword(null, "classification");

    public Object invoke(Object samples, Object subKpiKey) {
        IFn subKpiValue = (IFn) create_public_analysis_results__init.const__28.getRawRoot();
        // The same sub-KPI is read from both samples through const__28. The delta uses latest and
        // baseline, and the classification uses only the latest value.
        Object v = subKpiValue.invoke(RT.get(samples, latestSample), subKpiKey);
        Object baseline = subKpiValue.invoke(RT.get(samples, baselineSample), subKpiKey);
        return RT.mapUniqueKeys(value, v,
                delta, ((IFn) create_public_analysis_results__init.const__32.getRawRoot()).invoke(v, baseline),
                classification, ((IFn) create_public_analysis_results__init.const__36.getRawRoot()).invoke(v));
    }
}

final class create_public_analysis_results$team_summary extends AFunction {
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword average = RT.keyword(null, "average");
    static final Keyword hotspots = RT.keyword(null, "hotspots");

    public Object invoke(Object latestTeam, Object baselineTeam) {
        // Wraps one team and its baseline counterpart under :latest-sample and :baseline-sample.
        // This lets the summary in const__40 read team data the way it reads whole samples.
        Object samples = RT.mapUniqueKeys(create_public_analysis_results$metric_summary.latestSample, latestTeam,
                create_public_analysis_results$metric_summary.baselineSample, baselineTeam);
        IFn metricSummary = (IFn) create_public_analysis_results__init.const__40.getRawRoot();
        return RT.mapUniqueKeys(name, RT.get(latestTeam, name),
                average, metricSummary.invoke(samples, average),
                hotspots, metricSummary.invoke(samples, hotspots));
    }
}

final class create_public_analysis_results$teams_by_name extends AFunction {
    static final Var into = RT.var("clojure.core", "into");
    static final Var map = RT.var("clojure.core", "map");
    static final Var juxt = RT.var("clojure.core", "juxt");
    static final Var identity = RT.var("clojure.core", "identity");
    static final Keyword teams = RT.keyword(null, "teams");

    public Object invoke(Object sample) {
        Object nameAndTeam = ((IFn) juxt.getRawRoot()).invoke(create_public_analysis_results$team_summary.name, identity.getRawRoot());
        // Each team becomes a [name team] pair. into a map keeps the last team for a repeated
        // name, and a sample without :teams gives an empty map.
        return ((IFn) into.getRawRoot()).invoke(PersistentArrayMap.EMPTY, ((IFn) map.getRawRoot()).invoke(nameAndTeam), RT.get(sample, teams));
    }
}

final class create_public_analysis_results$team_summary_from_baseline extends AFunction {
    public Object invoke(Object baselineTeamsByName, Object latestTeam) {
        // A latest team with no same-named baseline team gets a nil baseline. Its deltas are then
        // nil, while values and bands are still filled.
        Object baselineTeam = RT.get(baselineTeamsByName, RT.get(latestTeam, create_public_analysis_results$team_summary.name));
        return ((IFn) create_public_analysis_results__init.const__44.getRawRoot()).invoke(latestTeam, baselineTeam);
    }
}

final class create_public_analysis_results$teams_summary extends AFunction {
    static final Var mapv = RT.var("clojure.core", "mapv");
    static final Var partial = RT.var("clojure.core", "partial");

    public Object invoke(Object samples) {
        Object baselineTeams = ((IFn) create_public_analysis_results__init.const__48.getRawRoot())
                .invoke(RT.get(samples, create_public_analysis_results$metric_summary.baselineSample));
        Object fromBaseline = ((IFn) partial.getRawRoot()).invoke(create_public_analysis_results__init.const__52.getRawRoot(), baselineTeams);
        Object latestTeams = RT.get(RT.get(samples, create_public_analysis_results$metric_summary.latestSample), create_public_analysis_results$teams_by_name.teams);
        // Teams come from the latest sample, in its order. A team present only in the baseline is
        // dropped.
        return ((IFn) mapv.getRawRoot()).invoke(fromBaseline, latestTeams);
    }
}

final class create_public_analysis_results$comparison_samples extends AFunction {
    static final Var last = RT.var("clojure.core", "last");

    public Object invoke(Object timeSeries) {
        Object samples = ((IFn) create_public_analysis_results__init.const__24.getRawRoot()).invoke(timeSeries);
        // With one dated sample, baseline and latest are the same map, so deltas are 0.0. With
        // none, both are nil.
        return RT.mapUniqueKeys(create_public_analysis_results$metric_summary.baselineSample, RT.first(samples),
                create_public_analysis_results$metric_summary.latestSample, ((IFn) last.getRawRoot()).invoke(samples));
    }
}

final class create_public_analysis_results$build_code_health_summary extends AFunction {
    static final Keyword projectId = RT.keyword(null, "project-id");
    static final Keyword asOf = RT.keyword(null, "as-of");
    static final Keyword teams = RT.keyword(null, "teams");

    public Object invoke(Object project, Object timeNow, Object timeSeries) {
        // The comparison pair is derived once and shared by the project-level metrics and the team
        // summaries.
        Object samples = ((IFn) create_public_analysis_results__init.const__60.getRawRoot()).invoke(timeSeries);
        IFn metricSummary = (IFn) create_public_analysis_results__init.const__40.getRawRoot();
        return RT.mapUniqueKeys(projectId, ((IFn) create_public_analysis_results__init.const__15.getRawRoot()).invoke(project),
                asOf, ((IFn) create_public_analysis_results__init.const__20.getRawRoot()).invoke(timeNow),
                create_public_analysis_results$team_summary.average, metricSummary.invoke(samples, create_public_analysis_results$team_summary.average),
                create_public_analysis_results$team_summary.hotspots, metricSummary.invoke(samples, create_public_analysis_results$team_summary.hotspots),
                teams, ((IFn) create_public_analysis_results__init.const__56.getRawRoot()).invoke(samples));
    }
}
