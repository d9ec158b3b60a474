/*
 * Loads the ixravan.features.api-ui.analytics-dashboards Clojure namespace when this class is
 * initialized. The static initializer first calls __init0, which interns every var and builds each
 * metadata map and literal value into the static fields. It then calls load with the current
 * namespace and class loader pushed as thread bindings. load enters the namespace and sets its
 * docstring metadata. It then attaches metadata to each var in turn and binds a root value, which
 * is either a new function object or a literal set or map. The fields are written once in __init0
 * and only read afterwards, so __init0 must run before load.
 */
package ixravan.features.api_ui;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Stub-first, DB-ready business logic for the /api-ui/analytics dashboards
 *   endpoints. Returns canned JSON shaped like the UI's Zod contract (see
 *   cs-ui/src/api/analytics-dashboards.ts) so the route layer can exist before a
 *   persistence layer lands. Bodies use kebab-case keywords; the route layer
 *   converts them to camelCase via with-camel-body.
 */
public class analytics_dashboards__init {
    /**
     * Fields typed Var hold the namespace vars that load gives roots to. Fields typed AFn hold the
     * namespace symbols, the metadata map for each var, and the two literal values bound as roots.
     * Each metadata map sits in the field right after its var: const__5 pairs with const__14,
     * const__15 with const__18, and so on down to const__93 with const__96.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__26;
    public static Var const__27;
    public static AFn const__29;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    public static AFn const__48;
    public static Var const__49;
    public static AFn const__52;
    public static Var const__53;
    public static AFn const__56;
    public static Var const__57;
    public static AFn const__60;
    public static Var const__61;
    public static AFn const__63;
    public static AFn const__72;
    public static Var const__73;
    public static AFn const__76;
    public static Var const__77;
    public static AFn const__80;
    public static Var const__81;
    public static AFn const__84;
    public static Var const__85;
    public static AFn const__88;
    public static Var const__89;
    public static AFn const__92;
    public static Var const__93;
    public static AFn const__96;

    /**
     * Fills every static field. RT.var interns each var in its namespace if it is absent, so all
     * the vars exist, still unbound, before load gives them roots. RT.keyword interns keywords by
     * name, so each repeated use of :doc, :private, :arglists or :line resolves to the same
     * keyword instance.
     */
    public static void __init0() {
        // Holds clojure.core/in-ns, which load invokes with the namespace symbol to create or
        // enter the namespace.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The namespace symbol carries the docstring as metadata for in-ns. The same text sits
        // alone in the map in const__3, which load later installs with resetMeta.
        const__1 = (AFn) ((IObj) Symbol.intern(null, "ixravan.features.api-ui.analytics-dashboards")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Stub-first, DB-ready business logic for the /api-ui/analytics dashboards\n  endpoints. Returns canned JSON shaped like the UI's Zod contract (see\n  cs-ui/src/api/analytics-dashboards.ts) so the route layer can exist before a\n  persistence layer lands. Bodies use kebab-case keywords; the route layer\n  converts them to camelCase via with-camel-body."));
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"), "Stub-first, DB-ready business logic for the /api-ui/analytics dashboards\n  endpoints. Returns canned JSON shaped like the UI's Zod contract (see\n  cs-ui/src/api/analytics-dashboards.ts) so the route layer can exist before a\n  persistence layer lands. Bodies use kebab-case keywords; the route layer\n  converts them to camelCase via with-camel-body.");
        // load compares the namespace symbol against this one to decide whether the transactional
        // registration step runs. For this namespace the two differ, so that step always runs
        // here.
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "user");
        // Metadata for user: marked private, taking system and request, and recording its source
        // file and location for tooling.
        const__14 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "request")) })), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__15 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "owner-user-id");
        const__18 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "request")) })), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__19 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "area-name");
        const__22 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "area-id")) })), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__23 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "canned-dashboard");
        // The arglists record one map argument destructured with :keys, plus :name read as
        // dashboard-name. When keys are absent, source-type defaults to "area" and can-edit and
        // can-delete default to true. Visibility defaults to inheritable false and published
        // false, and date-range to a relative range of 1 week.
        const__26 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "id"), Symbol.intern(null, "area-id"), Symbol.intern(null, "owner-user-id"), Symbol.intern(null, "source-type"), Symbol.intern(null, "can-edit"), Symbol.intern(null, "can-delete"), Symbol.intern(null, "visibility"), Symbol.intern(null, "date-range")), Symbol.intern(null, "dashboard-name"), RT.keyword(null, "name"), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "source-type"), "area", Symbol.intern(null, "can-edit"), Boolean.TRUE, Symbol.intern(null, "can-delete"), Boolean.TRUE, Symbol.intern(null, "visibility"), RT.map(RT.keyword(null, "inheritable"), Boolean.FALSE, RT.keyword(null, "published"), Boolean.FALSE), Symbol.intern(null, "date-range"), RT.map(RT.keyword(null, "kind"), "relative", RT.keyword(null, "value"), Long.valueOf(1L), RT.keyword(null, "unit"), "week")))) })), RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__27 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "editable-dashboard-fields");
        const__29 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        // The six-keyword set later bound as the root of editable-dashboard-fields: :name,
        // :source, :query, :visibility, :date-range and :widgets.
        const__36 = (AFn) PersistentHashSet.create(RT.keyword(null, "name"), RT.keyword(null, "source"), RT.keyword(null, "query"), RT.keyword(null, "visibility"), RT.keyword(null, "date-range"), RT.keyword(null, "widgets"));
        const__37 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "reject-bad-request!");
        const__40 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "message"), Symbol.intern(null, "_details")) })), RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__41 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "validate-date-range!");
        // The arglists show the single argument destructured into kind, value and unit, while the
        // whole map is also kept as date-range.
        const__44 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "kind"), Symbol.intern(null, "value"), Symbol.intern(null, "unit")), RT.keyword(null, "as"), Symbol.intern(null, "date-range"))) })), RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__45 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "validate-widgets!");
        const__48 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "widgets")) })), RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__49 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "validate-dashboard-request!");
        const__52 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "request-body")) })), RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__53 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "raw-dashboard-request-body");
        // raw-dashboard-request-body is listed with two parameters, a request and a fallback body.
        const__56 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "fallback-body")) })), RT.keyword(null, "line"), 85, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__57 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "canned-template");
        // canned-template takes one map, reading id, area-id and description, with :name bound as
        // template-name. Unlike canned-dashboard, its arglists give no :or defaults.
        const__60 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "area-id"), Symbol.intern(null, "description")), Symbol.intern(null, "template-name"), RT.keyword(null, "name"))) })), RT.keyword(null, "line"), 90, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__61 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "start-from-scratch");
        const__63 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        // The map later bound as the root of start-from-scratch: :enabled true, :default-name
        // "Untitled dashboard", and a default date range of kind relative, value 0, unit month.
        const__72 = (AFn) RT.map(RT.keyword(null, "enabled"), Boolean.TRUE, RT.keyword(null, "default-name"), "Untitled dashboard", RT.keyword(null, "default-date-range"), RT.map(RT.keyword(null, "kind"), "relative", RT.keyword(null, "value"), 0L, RT.keyword(null, "unit"), "month"));
        const__73 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "list-dashboards");
        // From list-dashboards onward, the metadata maps have no :private key. These vars are
        // therefore public and can be referred to from other namespaces, while the ones above stay
        // private.
        const__76 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "request"), Symbol.intern(null, "area-id")) })), RT.keyword(null, "line"), 108, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__77 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "get-dashboard");
        const__80 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "request"), Symbol.intern(null, "dashboard-id")) })), RT.keyword(null, "line"), 131, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__81 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "create-dashboard");
        // For create-dashboard, the third argument is destructured for source, with :name bound to
        // dashboard-name and the whole map kept as request-body.
        const__84 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "source")), Symbol.intern(null, "dashboard-name"), RT.keyword(null, "name"), RT.keyword(null, "as"), Symbol.intern(null, "request-body"))) })), RT.keyword(null, "line"), 147, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__85 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "update-dashboard");
        // For update-dashboard, the fourth argument binds :name to dashboard-name and keeps the
        // whole map as request-body. No other keys are pulled out in the parameter list.
        const__88 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "request"), Symbol.intern(null, "dashboard-id"), RT.map(Symbol.intern(null, "dashboard-name"), RT.keyword(null, "name"), RT.keyword(null, "as"), Symbol.intern(null, "request-body"))) })), RT.keyword(null, "line"), 157, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__89 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "delete-dashboard");
        const__92 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_system"), Symbol.intern(null, "_request"), Symbol.intern(null, "_dashboard-id")) })), RT.keyword(null, "line"), 166, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
        const__93 = (Var) RT.var("ixravan.features.api-ui.analytics-dashboards", "list-dashboard-templates");
        const__96 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "request"), Symbol.intern(null, "area-id")) })), RT.keyword(null, "line"), 171, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_ui/analytics_dashboards.clj");
    }

    /**
     * Runs the namespace body in a fixed order: enter the namespace, set its metadata, run the
     * loading step, register the namespace, then define each var. A failure partway stops the
     * remaining definitions. Vars interned by __init0 but not yet reached are then left without a
     * root, and the error propagates to the static initializer.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            // resetMeta replaces the namespace's metadata wholesale, so afterwards it holds only
            // the docstring map.
            Namespace.find((Symbol) const__1).resetMeta((IPersistentMap) const__3);
            new analytics_dashboards$loading__6814__auto____124900().invoke();
            // Outside clojure.core, register the namespace inside a transaction.
            if (!((Symbol) (const__1)).equals(const__4)) {
                // LockingTransaction.runInTransaction runs the function inside a ref transaction,
                // joining the current one if the thread is already inside a transaction.
                LockingTransaction.runInTransaction(new analytics_dashboards$fn__124902());
            }
            final Var userVar = const__5;
            // Metadata is set before the root is bound, so the var already carries its :private
            // flag and arglists by the time it first holds a value.
            userVar.setMeta(((IPersistentMap) (const__14)));
            // bindRoot installs a fresh function instance as the var's root, and calls made
            // through the var see that value from then on. The same set-meta-then-bind pattern
            // repeats for every var below.
            userVar.bindRoot(new analytics_dashboards$user());
            final Var ownerUserIdVar = const__15;
            ownerUserIdVar.setMeta(((IPersistentMap) (const__18)));
            ownerUserIdVar.bindRoot(new analytics_dashboards$owner_user_id());
            final Var areaNameVar = const__19;
            areaNameVar.setMeta(((IPersistentMap) (const__22)));
            areaNameVar.bindRoot(new analytics_dashboards$area_name());
            final Var cannedDashboardVar = const__23;
            cannedDashboardVar.setMeta(((IPersistentMap) (const__26)));
            cannedDashboardVar.bindRoot(new analytics_dashboards$canned_dashboard());
            final Var editableDashboardFieldsVar = const__27;
            editableDashboardFieldsVar.setMeta(((IPersistentMap) (const__29)));
            // This var is bound directly to the keyword set instead of a function, so it holds
            // data rather than code.
            editableDashboardFieldsVar.bindRoot(const__36);
            final Var rejectBadRequestVar = const__37;
            rejectBadRequestVar.setMeta(((IPersistentMap) (const__40)));
            rejectBadRequestVar.bindRoot(new analytics_dashboards$reject_bad_request_BANG_());
            final Var validateDateRangeVar = const__41;
            validateDateRangeVar.setMeta(((IPersistentMap) (const__44)));
            validateDateRangeVar.bindRoot(new analytics_dashboards$validate_date_range_BANG_());
            final Var validateWidgetsVar = const__45;
            validateWidgetsVar.setMeta(((IPersistentMap) (const__48)));
            validateWidgetsVar.bindRoot(new analytics_dashboards$validate_widgets_BANG_());
            final Var validateDashboardRequestVar = const__49;
            validateDashboardRequestVar.setMeta(((IPersistentMap) (const__52)));
            validateDashboardRequestVar.bindRoot(new analytics_dashboards$validate_dashboard_request_BANG_());
            final Var rawDashboardRequestBodyVar = const__53;
            rawDashboardRequestBodyVar.setMeta(((IPersistentMap) (const__56)));
            rawDashboardRequestBodyVar.bindRoot(new analytics_dashboards$raw_dashboard_request_body());
            final Var cannedTemplateVar = const__57;
            cannedTemplateVar.setMeta(((IPersistentMap) (const__60)));
            cannedTemplateVar.bindRoot(new analytics_dashboards$canned_template());
            final Var startFromScratchVar = const__61;
            startFromScratchVar.setMeta(((IPersistentMap) (const__63)));
            // This var is also bound to data: the literal map built in __init0, not a function
            // object.
            startFromScratchVar.bindRoot(const__72);
            final Var listDashboardsVar = const__73;
            listDashboardsVar.setMeta(((IPersistentMap) (const__76)));
            listDashboardsVar.bindRoot(new analytics_dashboards$list_dashboards());
            final Var getDashboardVar = const__77;
            getDashboardVar.setMeta(((IPersistentMap) (const__80)));
            getDashboardVar.bindRoot(new analytics_dashboards$get_dashboard());
            final Var createDashboardVar = const__81;
            createDashboardVar.setMeta(((IPersistentMap) (const__84)));
            createDashboardVar.bindRoot(new analytics_dashboards$create_dashboard());
            final Var updateDashboardVar = const__85;
            updateDashboardVar.setMeta(((IPersistentMap) (const__88)));
            updateDashboardVar.bindRoot(new analytics_dashboards$update_dashboard());
            final Var deleteDashboardVar = const__89;
            deleteDashboardVar.setMeta(((IPersistentMap) (const__92)));
            deleteDashboardVar.bindRoot(new analytics_dashboards$delete_dashboard());
            final Var listDashboardTemplatesVar = const__93;
            listDashboardTemplatesVar.setMeta(((IPersistentMap) (const__96)));
            listDashboardTemplatesVar.bindRoot(new analytics_dashboards$list_dashboard_templates());
        } catch (Throwable thrown) {
            // Throws the original throwable unchanged, so checked exceptions from var setup leave
            // load unwrapped. Once an exception escapes the static block, the JVM wraps anything
            // other than an Error in ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    static {
        // load reads every constant field, so __init0 has to fill them first.
        __init0();
        // Pushes thread bindings for the current namespace and for the class loader taken from
        // this class, so the definitions made during load run in that context.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.api_ui.analytics_dashboards__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above. Doing this in finally keeps a failing load from
            // leaving them on the initializing thread.
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so the throwable is thrown as-is and no
        // throws clause reaches the caller. The RuntimeException return type exists only so
        // callers can write throw in front of the call.
        throw (T) thrown;
    }
}
