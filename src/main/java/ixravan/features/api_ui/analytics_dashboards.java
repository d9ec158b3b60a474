/*
 * Serves analytics dashboards for an area from fixed in-memory definitions. List and get build two
 * canned dashboards on each call. Create builds a new dashboard map, and update merges a request
 * body over a canned one. Nothing is stored between calls. Functions reach each other through Vars
 * held as constants of analytics_dashboards__init, read with getRawRoot at call time. Request
 * bodies pass through the validators before any dashboard is built, and each validator reports
 * failure by calling the rejecter Var.
 */
package ixravan.features.api_ui;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * The function classes of ixravan.features.api-ui.analytics-dashboards, bound by
 * analytics_dashboards__init in source order.
 */
final class analytics_dashboards$loading__6814__auto____124900 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final AFn clojureCore = Symbol.intern(null, "clojure.core");
    static final AFn clojureString = Symbol.intern(null, "clojure.string");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while clojure.core is referred and
        // clojure.string is required. The finally pops the binding even when require throws, so
        // the thread's binding stack stays balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(clojureString);
        } finally {
            Var.popThreadBindings();
        }
    }
}

final class analytics_dashboards$fn__124902 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // Uses commute to conj analytics_dashboards__init.const__1 onto the ref held by
        // *loaded-libs*.
        return ((IFn) commute.getRawRoot()).invoke(loadedLibs.deref(), conj.getRawRoot(), analytics_dashboards__init.const__1);
    }
}

final class analytics_dashboards$user extends AFunction {
    static final Keyword user = RT.keyword(null, "user");

    public Object invoke(Object system, Object request) {
        // Reads :user straight off the request map, and system is not read. A request without
        // :user gives nil.
        return RT.get(request, user);
    }
}

final class analytics_dashboards$owner_user_id extends AFunction {
    public Object invoke(Object system, Object request) {
        // Gets the user through the Var in const__5, called with the same system and request, and
        // reads its :id. A nil user makes RT.get return nil, not throw.
        return RT.get(((IFn) analytics_dashboards__init.const__5.getRawRoot()).invoke(system, request), analytics_dashboards$canned_dashboard.id);
    }
}

final class analytics_dashboards$area_name extends AFunction {
    static final Var str = RT.var("clojure.core", "str");

    public Object invoke(Object areaId) {
        // Uses clojure.core/str, so area 7 gives "Area 7" and a nil id gives "Area ", because str
        // prints nil as empty.
        return ((IFn) str.getRawRoot()).invoke("Area ", areaId);
    }
}

final class analytics_dashboards$canned_dashboard extends AFunction {
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword areaId = RT.keyword(null, "area-id");
    static final Keyword areaName = RT.keyword(null, "area-name");
    static final Keyword ownerUserId = RT.keyword(null, "owner-user-id");
    static final Keyword sourceType = RT.keyword(null, "source-type");
    static final Keyword source = RT.keyword(null, "source");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword query = RT.keyword(null, "query");
    static final Keyword canEdit = RT.keyword(null, "can-edit");
    static final Keyword canDelete = RT.keyword(null, "can-delete");
    static final Keyword visibility = RT.keyword(null, "visibility");
    static final Keyword dateRange = RT.keyword(null, "date-range");
    static final Keyword widgets = RT.keyword(null, "widgets");
    static final Keyword inheritable = RT.keyword(null, "inheritable");
    static final Keyword published = RT.keyword(null, "published");
    static final Object defaultVisibility = RT.map(inheritable, Boolean.FALSE, published, Boolean.FALSE);
    /**
     * The default range is one week back, {:kind "relative" :value 1 :unit "week"}, which passes
     * the date range check below.
     */
    static final Object defaultDateRange = RT.map(RT.keyword(null, "kind"), "relative", RT.keyword(null, "value"), 1L, RT.keyword(null, "unit"), "week");

    /**
     * Falls back only on nil. An explicit Boolean.FALSE is returned as is, so {:can-edit false}
     * keeps false instead of the default true.
     */
    static Object getOr(Object map, Keyword key, Object orElse) {
        Object value = RT.get(map, key);
        return value == null ? orElse : value;
    }

    /**
     * Fills a full dashboard from partial options. Id, name, area id and owner are copied, and
     * each is nil when absent. Area-name comes through the Var in const__19. :source pairs
     * :source-type (default "area") with the same area id. :query and :widgets always start empty.
     * :source-type itself is not copied to the top level. Example: {:id "x" :area-id 3} gives
     * :source {:type "area" :area-id 3}, :can-edit true, :can-delete true, and a one-week relative
     * range.
     */
    public Object invoke(Object options) {
        Object area = RT.get(options, areaId);
        return RT.mapUniqueKeys(id, RT.get(options, id),
                name, RT.get(options, name),
                areaId, area,
                areaName, ((IFn) analytics_dashboards__init.const__19.getRawRoot()).invoke(area),
                ownerUserId, RT.get(options, ownerUserId),
                source, RT.mapUniqueKeys(type, getOr(options, sourceType, "area"), areaId, area),
                query, RT.map(),
                visibility, getOr(options, visibility, defaultVisibility),
                dateRange, getOr(options, dateRange, defaultDateRange),
                widgets, RT.vector(),
                canEdit, getOr(options, canEdit, Boolean.TRUE),
                canDelete, getOr(options, canDelete, Boolean.TRUE));
    }
}

final class analytics_dashboards$reject_bad_request_BANG_ extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Object badRequest = RT.map(RT.keyword(null, "type"), RT.keyword(null, "bad-request"));

    public Object invoke(Object message, Object _details) {
        // Always throws rather than returns, so callers can ignore its result. The exception
        // carries the message and the data {:type :bad-request}. The cast holds because
        // ExceptionInfo extends RuntimeException.
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message, badRequest);
    }
}

final class analytics_dashboards$validate_date_range_BANG_ extends AFunction {
    static final Var natInt = RT.var("clojure.core", "nat-int?");
    static final Object units = RT.set("day", "week", "month", "year");

    /**
     * Accepts only a relative range whose :value is a non-negative integer and whose :unit is day,
     * week, month or year. A nil range, string keys, :value 1.5 or :unit "weeks" all go to the
     * rejecter in const__37. Example: {:kind "relative" :value 0 :unit "day"} passes. Returns nil
     * when valid.
     */
    public Object invoke(Object dateRange) {
        Object value = RT.get(dateRange, RT.keyword(null, "value"));
        if (!(Util.equals("relative", RT.get(dateRange, RT.keyword(null, "kind")))
                && RT.booleanCast(((IFn) natInt.getRawRoot()).invoke(value))
                && RT.contains(units, RT.get(dateRange, RT.keyword(null, "unit"))) == Boolean.TRUE)) {
            return ((IFn) analytics_dashboards__init.const__37.getRawRoot()).invoke("Invalid date range", dateRange);
        }
        return null;
    }
}

final class analytics_dashboards$validate_widgets_BANG_ extends AFunction {
    public Object invoke(Object widgets) {
        // Needs a sequential collection (vector or list) whose every element is a map. A set, a
        // map or nil fails, and an empty vector passes. Once valid turns false it stays false for
        // the rest of the walk.
        boolean valid = widgets instanceof Sequential;
        for (ISeq s = valid ? RT.seq(widgets) : null; s != null; s = s.next()) {
            valid = valid && s.first() instanceof IPersistentMap;
        }
        if (!valid) {
            return ((IFn) analytics_dashboards__init.const__37.getRawRoot()).invoke("Widgets must be a list of objects", widgets);
        }
        return null;
    }
}

final class analytics_dashboards$validate_dashboard_request_BANG_ extends AFunction {
    static final Var blank = RT.var("clojure.string", "blank?");
    static final Var name = RT.var("clojure.core", "name");

    /**
     * Checks in a fixed order. Every key must be in the allowed-field set in const__36. Then
     * :name, when present, must be a non-blank String. Then :date-range and :widgets, when
     * present, go to the Vars in const__41 and const__45. A nil body has no keys and passes. The
     * body is returned unchanged.
     */
    public Object invoke(Object requestBody) {
        IFn reject = (IFn) analytics_dashboards__init.const__37.getRawRoot();
        for (ISeq s = RT.keys(requestBody); s != null; s = s.next()) {
            if (RT.contains(analytics_dashboards__init.const__36, s.first()) != Boolean.TRUE) {
                reject.invoke("Unknown dashboard field: " + ((IFn) name.getRawRoot()).invoke(s.first()), requestBody);
            }
        }
        Object dashboardName = RT.get(requestBody, analytics_dashboards$canned_dashboard.name);
        // Presence is decided by contains rather than get. An explicit nil or numeric :name is
        // rejected, while an absent :name is allowed.
        if (RT.contains(requestBody, analytics_dashboards$canned_dashboard.name) == Boolean.TRUE
                && (!(dashboardName instanceof String) || RT.booleanCast(((IFn) blank.getRawRoot()).invoke(dashboardName)))) {
            reject.invoke("Name must be a non-blank string", requestBody);
        }
        if (RT.contains(requestBody, analytics_dashboards$canned_dashboard.dateRange) == Boolean.TRUE) {
            ((IFn) analytics_dashboards__init.const__41.getRawRoot()).invoke(RT.get(requestBody, analytics_dashboards$canned_dashboard.dateRange));
        }
        if (RT.contains(requestBody, analytics_dashboards$canned_dashboard.widgets) == Boolean.TRUE) {
            ((IFn) analytics_dashboards__init.const__45.getRawRoot()).invoke(RT.get(requestBody, analytics_dashboards$canned_dashboard.widgets));
        }
        return requestBody;
    }
}

final class analytics_dashboards$raw_dashboard_request_body extends AFunction {
    static final Keyword bodyParams = RT.keyword(null, "body-params");

    public Object invoke(Object request, Object fallbackBody) {
        Object body = RT.get(request, bodyParams);
        // Only a nil or false :body-params falls back, so an empty map in :body-params still wins
        // over fallbackBody.
        return RT.booleanCast(body) ? body : fallbackBody;
    }
}

final class analytics_dashboards$canned_template extends AFunction {
    static final Keyword description = RT.keyword(null, "description");

    public Object invoke(Object template) {
        Object areaId = RT.get(template, analytics_dashboards$canned_dashboard.areaId);
        return RT.mapUniqueKeys(analytics_dashboards$canned_dashboard.id, RT.get(template, analytics_dashboards$canned_dashboard.id),
                analytics_dashboards$canned_dashboard.name, RT.get(template, analytics_dashboards$canned_dashboard.name),
                description, RT.get(template, description),
                analytics_dashboards$canned_dashboard.areaId, areaId,
                analytics_dashboards$canned_dashboard.areaName, ((IFn) analytics_dashboards__init.const__19.getRawRoot()).invoke(areaId),
                analytics_dashboards$canned_dashboard.widgets, RT.vector());
    }
}

final class analytics_dashboards$list_dashboards extends AFunction {
    public Object invoke(Object system, Object request, Object areaId) {
        IFn cannedDashboard = (IFn) analytics_dashboards__init.const__23.getRawRoot();
        // Each call builds two dashboards for the given area. "overview" is owned by the calling
        // user and keeps the default permissions and visibility. "delivery" has no owner, cannot
        // be edited or deleted, and is both inheritable and published.
        return RT.vector(
                cannedDashboard.invoke(RT.mapUniqueKeys(analytics_dashboards$canned_dashboard.id, "overview",
                        analytics_dashboards$canned_dashboard.name, "Code health overview",
                        analytics_dashboards$canned_dashboard.areaId, areaId,
                        analytics_dashboards$canned_dashboard.ownerUserId, ((IFn) analytics_dashboards__init.const__15.getRawRoot()).invoke(system, request))),
                cannedDashboard.invoke(RT.mapUniqueKeys(analytics_dashboards$canned_dashboard.id, "delivery",
                        analytics_dashboards$canned_dashboard.name, "Delivery",
                        analytics_dashboards$canned_dashboard.areaId, areaId,
                        analytics_dashboards$canned_dashboard.ownerUserId, null,
                        analytics_dashboards$canned_dashboard.canEdit, Boolean.FALSE,
                        analytics_dashboards$canned_dashboard.canDelete, Boolean.FALSE,
                        analytics_dashboards$canned_dashboard.visibility, RT.map(analytics_dashboards$canned_dashboard.inheritable, Boolean.TRUE,
                                analytics_dashboards$canned_dashboard.published, Boolean.TRUE))));
    }
}

final class analytics_dashboards$get_dashboard extends AFunction {
    static final Var getIn = RT.var("clojure.core", "get-in");
    static final Object areaIdPath = RT.vector(RT.keyword(null, "params"), analytics_dashboards$canned_dashboard.areaId);

    public Object invoke(Object system, Object request, Object dashboardId) {
        // The area comes from the request's [:params :area-id], not from an argument. A dashboard
        // id is therefore found only among the dashboards listed for that area.
        Object areaId = ((IFn) getIn.getRawRoot()).invoke(request, areaIdPath);
        Object dashboards = ((IFn) analytics_dashboards__init.const__73.getRawRoot()).invoke(system, request, areaId);
        // A linear search using Clojure equality on :id. The first match wins, and an unknown id
        // gives nil.
        for (ISeq s = RT.seq(dashboards); s != null; s = s.next()) {
            if (Util.equiv(dashboardId, RT.get(s.first(), analytics_dashboards$canned_dashboard.id))) {
                return s.first();
            }
        }
        return null;
    }
}

final class analytics_dashboards$create_dashboard extends AFunction {
    static final Var randomUuid = RT.var("clojure.core", "random-uuid");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Keyword defaultName = RT.keyword(null, "default-name");
    static final Keyword defaultDateRange = RT.keyword(null, "default-date-range");
    static final Object copiedKeys = RT.vector(analytics_dashboards$canned_dashboard.query, analytics_dashboards$canned_dashboard.visibility,
            analytics_dashboards$canned_dashboard.dateRange, analytics_dashboards$canned_dashboard.widgets);

    public Object invoke(Object system, Object request, Object requestBody) {
        ((IFn) analytics_dashboards__init.const__49.getRawRoot())
                .invoke(((IFn) analytics_dashboards__init.const__53.getRawRoot()).invoke(request, requestBody));
        Object source = RT.get(requestBody, analytics_dashboards$canned_dashboard.source);
        Object dashboardName = RT.get(requestBody, analytics_dashboards$canned_dashboard.name);
        // This value supplies :default-name and :default-date-range here. list-dashboard-templates
        // serves the same value as :start-from-scratch.
        Object startFromScratch = analytics_dashboards__init.const__61.getRawRoot();
        // The id is a fresh random UUID as a string. :area-id and :source-type come from the
        // body's :source map. A nil or false :name falls back to the default name.
        Object dashboard = ((IFn) analytics_dashboards__init.const__23.getRawRoot()).invoke(RT.mapUniqueKeys(
                analytics_dashboards$canned_dashboard.id, String.valueOf(((IFn) randomUuid.getRawRoot()).invoke()),
                analytics_dashboards$canned_dashboard.areaId, RT.get(source, analytics_dashboards$canned_dashboard.areaId),
                analytics_dashboards$canned_dashboard.sourceType, RT.get(source, analytics_dashboards$canned_dashboard.type),
                analytics_dashboards$canned_dashboard.ownerUserId, ((IFn) analytics_dashboards__init.const__15.getRawRoot()).invoke(system, request),
                analytics_dashboards$canned_dashboard.name, RT.booleanCast(dashboardName) ? dashboardName : RT.get(startFromScratch, defaultName),
                analytics_dashboards$canned_dashboard.dateRange, RT.get(startFromScratch, defaultDateRange)));
        // Where the body has :query, :visibility, :date-range or :widgets, merge replaces the
        // values built above. A body :date-range, for example, overrides the start-from-scratch
        // default.
        return ((IFn) merge.getRawRoot()).invoke(dashboard, ((IFn) selectKeys.getRawRoot()).invoke(requestBody, copiedKeys));
    }
}

final class analytics_dashboards$update_dashboard extends AFunction {
    public Object invoke(Object system, Object request, Object dashboardId, Object requestBody) {
        ((IFn) analytics_dashboards__init.const__49.getRawRoot())
                .invoke(((IFn) analytics_dashboards__init.const__53.getRawRoot()).invoke(request, requestBody));
        // Looks the dashboard up through the Var in const__77 and returns nil when it is not
        // found. Otherwise every key of the body replaces the same key of the found dashboard.
        Object dashboard = ((IFn) analytics_dashboards__init.const__77.getRawRoot()).invoke(system, request, dashboardId);
        return dashboard == null ? null : ((IFn) analytics_dashboards$create_dashboard.merge.getRawRoot()).invoke(dashboard, requestBody);
    }
}

final class analytics_dashboards$delete_dashboard extends AFunction {
    public Object invoke(Object _system, Object _request, Object _dashboardId) {
        return null;
    }
}

final class analytics_dashboards$list_dashboard_templates extends AFunction {
    static final Keyword templates = RT.keyword(null, "templates");
    static final Keyword startFromScratch = RT.keyword(null, "start-from-scratch");

    /**
     * Returns the "code-health" and "delivery" templates for the area under :templates. It also
     * returns the const__61 value, which create-dashboard reads for its defaults.
     */
    public Object invoke(Object system, Object request, Object areaId) {
        IFn cannedTemplate = (IFn) analytics_dashboards__init.const__57.getRawRoot();
        return RT.mapUniqueKeys(templates, RT.vector(
                        cannedTemplate.invoke(RT.mapUniqueKeys(analytics_dashboards$canned_dashboard.id, "code-health",
                                analytics_dashboards$canned_dashboard.name, "Code health",
                                analytics_dashboards$canned_template.description, "Code health of the area over time",
                                analytics_dashboards$canned_dashboard.areaId, areaId)),
                        cannedTemplate.invoke(RT.mapUniqueKeys(analytics_dashboards$canned_dashboard.id, "delivery",
                                analytics_dashboards$canned_dashboard.name, "Delivery",
                                analytics_dashboards$canned_template.description, "Delivery of the area over time",
                                analytics_dashboards$canned_dashboard.areaId, areaId))),
                startFromScratch, analytics_dashboards__init.const__61.getRawRoot());
    }
}
