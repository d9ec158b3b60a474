/*
 * Drives the dashboard routes of ixravan.main through Routes.call, which hands the handler a
 * request map and gives back the answer as a [status body] pair with the JSON body read back. Each
 * expected pair is written in EDN and read with the same reader, so it can be compared with
 * equals. Every call passes an empty map as the system. The area 7 dashboards overview and
 * delivery recur across the tests, and the keys argument cuts each answered map to the fields a
 * test checks.
 */
package ixravan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;

class DashboardRoutesTest {
    /**
     * EDN read-string gives string-keyed maps and Long numbers, the same shapes the JSON reader in
     * Routes produces, so expected and actual answers compare equal.
     */
    static final IFn edn = Routes.edn;

    /**
     * A null query, user id or body goes into the request map as nil, and null keys keep the whole
     * body uncut.
     */
    static Object call(String method, String uri, String query, String userId, String body, String keys) {
        return Routes.call(RT.map(), method, uri, query, userId, body, keys);
    }

    @Test
    void listsTheAreasDashboardsWithTheSignedInUserAsOwner() {
        // Signed in as u1, the answer shows u1 as owner of overview with canEdit true, while
        // delivery has no owner and canEdit false.
        assertEquals(edn.invoke("[200 [{\"id\" \"overview\" \"areaName\" \"Area 7\" \"ownerUserId\" \"u1\" \"canEdit\" true}"
                        + " {\"id\" \"delivery\" \"areaName\" \"Area 7\" \"ownerUserId\" nil \"canEdit\" false}]]"),
                call("GET", "/api-ui/analytics/areas/7/dashboards", null, "u1", null, "[\"id\" \"areaName\" \"ownerUserId\" \"canEdit\"]"));
    }

    @Test
    void listsTemplatesAndTheStartFromScratchDefaults() {
        // With no user and no key cut, the whole body is compared: both area 7 templates with
        // empty widget lists, plus start-from-scratch defaults of the name Untitled dashboard and
        // a relative range of 0 months.
        assertEquals(edn.invoke("[200 {\"templates\" [{\"id\" \"code-health\" \"name\" \"Code health\" \"description\" \"Code health of the area over time\""
                        + " \"areaId\" \"7\" \"areaName\" \"Area 7\" \"widgets\" []} {\"id\" \"delivery\" \"name\" \"Delivery\""
                        + " \"description\" \"Delivery of the area over time\" \"areaId\" \"7\" \"areaName\" \"Area 7\" \"widgets\" []}]"
                        + " \"startFromScratch\" {\"enabled\" true \"defaultName\" \"Untitled dashboard\""
                        + " \"defaultDateRange\" {\"kind\" \"relative\" \"value\" 0 \"unit\" \"month\"}}}]"),
                call("GET", "/api-ui/analytics/areas/7/dashboard-templates", null, null, null, null));
    }

    @Test
    void createsADashboardFromACamelCaseBody() {
        String keys = "[\"name\" \"areaId\" \"areaName\" \"ownerUserId\" \"source\" \"dateRange\" \"widgets\"]";
        // The camelCase body has no top-level areaId or owner, yet the answer holds areaId 7 and
        // areaName Area 7, matching source.areaId, and ownerUserId u1, the signed-in user.
        assertEquals(edn.invoke("[201 {\"name\" \"Mine\" \"areaId\" \"7\" \"areaName\" \"Area 7\" \"ownerUserId\" \"u1\""
                        + " \"source\" {\"type\" \"area\" \"areaId\" \"7\"} \"dateRange\" {\"kind\" \"relative\" \"value\" 2 \"unit\" \"day\"}"
                        + " \"widgets\" [{\"kind\" \"chart\"}]}]"),
                call("POST", "/api-ui/analytics/dashboards", null, "u1", "{\"name\": \"Mine\", \"source\": {\"type\": \"area\", \"areaId\": \"7\"},"
                        + " \"dateRange\": {\"kind\": \"relative\", \"value\": 2, \"unit\": \"day\"}, \"widgets\": [{\"kind\": \"chart\"}]}", keys));
        // With only a source and no user, name and date range come back as the same defaults the
        // templates route reports for starting from scratch.
        assertEquals(edn.invoke("[201 {\"name\" \"Untitled dashboard\" \"dateRange\" {\"kind\" \"relative\" \"value\" 0 \"unit\" \"month\"}}]"),
                call("POST", "/api-ui/analytics/dashboards", null, null, "{\"source\": {\"areaId\": \"7\"}}", "[\"name\" \"dateRange\"]"));
    }

    @Test
    void rejectsAnInvalidDashboardWithItsMessage() {
        // Each pair is a posted body and the message expected in its 400 answer. The last pair
        // shows that ownerUserId is reported as owner-user-id, so body keys reach the check in
        // kebab-case, and that an owner is refused as an unknown field.
        String[][] bodiesAndMessages = {
                {"{\"name\": \"  \"}", "Name must be a non-blank string"},
                {"{\"dateRange\": {\"kind\": \"relative\", \"value\": -1, \"unit\": \"day\"}}", "Invalid date range"},
                {"{\"dateRange\": {\"kind\": \"absolute\", \"value\": 1, \"unit\": \"day\"}}", "Invalid date range"},
                {"{\"widgets\": [{\"kind\": \"chart\"}, 3]}", "Widgets must be a list of objects"},
                {"{\"widgets\": {\"kind\": \"chart\"}}", "Widgets must be a list of objects"},
                {"{\"name\": \"Mine\", \"ownerUserId\": \"u2\"}", "Unknown dashboard field: owner-user-id"}};
        for (String[] bodyAndMessage : bodiesAndMessages) {
            // The status is written as a Long so it equals the handler's status, as the EDN-read
            // 200 and 201 do elsewhere.
            assertEquals(RT.vector(400L, RT.map("message", bodyAndMessage[1])),
                    call("POST", "/api-ui/analytics/dashboards", null, null, bodyAndMessage[0], null));
        }
        // A body cut off after a comma cannot be parsed, and the answer is a 500 with a generic
        // message, not a 400.
        assertEquals(edn.invoke("[500 {\"message\" \"Internal server error\"}]"),
                call("POST", "/api-ui/analytics/dashboards", null, null, "{\"name\": \"Mine\",", null));
    }

    @Test
    void getsAndUpdatesAListedDashboardAndAnswers404ForAnUnknownOne() {
        // The GET and the PUT here both send areaId=7 in the query, while the unknown-id calls
        // below send none and get 404.
        assertEquals(edn.invoke("[200 {\"id\" \"delivery\" \"areaName\" \"Area 7\"}]"),
                call("GET", "/api-ui/analytics/dashboards/delivery", "areaId=7", null, null, "[\"id\" \"areaName\"]"));
        // The rename by u1 answers the renamed dashboard with u1 as its owner.
        assertEquals(edn.invoke("[200 {\"id\" \"overview\" \"name\" \"Renamed\" \"ownerUserId\" \"u1\"}]"),
                call("PUT", "/api-ui/analytics/dashboards/overview", "areaId=7", "u1", "{\"name\": \"Renamed\"}", "[\"id\" \"name\" \"ownerUserId\"]"));
        assertEquals(edn.invoke("[404 {\"message\" \"Not found\"}]"), call("GET", "/api-ui/analytics/dashboards/unknown", null, null, null, null));
        assertEquals(edn.invoke("[404 {\"message\" \"Not found\"}]"),
                call("PUT", "/api-ui/analytics/dashboards/unknown", null, null, "{\"name\": \"Renamed\"}", null));
    }

    @Test
    void deletesADashboard() {
        // A 204 carries no body, which Routes reads back as nil.
        assertEquals(edn.invoke("[204 nil]"), call("DELETE", "/api-ui/analytics/dashboards/overview", null, null, null, null));
    }
}
