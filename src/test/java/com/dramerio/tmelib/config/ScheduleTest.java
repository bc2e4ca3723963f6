/*
 * Checks that Gson, used with no custom settings, maps the hyphenated JSON keys of a schedule onto
 * Schedule, ScheduleItem and their nested conditions and notification objects, so the key mapping
 * has to come from those classes. The first item sets every field; the second is almost empty, to
 * pin down what missing keys leave behind: 0, false or null.
 */
package com.dramerio.tmelib.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Test
    public void readsHyphenatedKeysAndLeavesMissingOnesAtDefault() {
        // Item two gives an empty events object and an empty notification but no packages key at
        // all, which is what separates a null object from an object with null fields below.
        String json = "{\"initial-delay\": 30, \"items\": ["
                + "{\"id\": 7, \"delay\": 60, \"conditions\": {\"expiration\": \"2027-01-01\","
                + "  \"events\": {\"performed\": [\"open\"], \"not-performed\": [\"buy\"]},"
                + "  \"packages\": {\"installed\": [\"a.b\"], \"not-installed\": [\"c.d\"]}},"
                + " \"notification\": {\"title-text\": \"Hi\", \"body-text\": \"Body\", \"type\": \"big\","
                + "  \"big-picture-uri\": \"http://x/p.png\", \"vibration\": true, \"sound\": true}},"
                + "{\"conditions\": {\"events\": {}}, \"notification\": {}}]}";

        Schedule schedule = new Gson().fromJson(json, Schedule.class);

        assertEquals(30, schedule.initialDelay);
        assertEquals(2, schedule.items.size());
        ScheduleItem item = schedule.items.get(0);
        assertEquals(7, item.id);
        assertEquals(60, item.delay);
        // The expiration is compared as the raw string, so it is kept unparsed.
        assertEquals("2027-01-01", item.conditions.expiration);
        assertEquals(Collections.singletonList("open"), item.conditions.events.performed);
        assertEquals(Collections.singletonList("buy"), item.conditions.events.notPerformed);
        assertEquals(Arrays.asList("a.b"), item.conditions.packages.installed);
        assertEquals(Arrays.asList("c.d"), item.conditions.packages.notInstalled);
        assertEquals("Hi", item.notification.titleText);
        assertEquals("Body", item.notification.bodyText);
        assertEquals("big", item.notification.type);
        assertEquals("http://x/p.png", item.notification.bigPictureUri);
        assertTrue(item.notification.vibration);
        assertTrue(item.notification.sound);

        ScheduleItem bare = schedule.items.get(1);
        assertEquals(0, bare.id);
        assertEquals(0, bare.delay);
        assertNull(bare.conditions.expiration);
        // packages was absent and stays null, while the empty events object still yields an object
        // whose lists are null.
        assertNull(bare.conditions.packages);
        assertNull(bare.conditions.events.performed);
        assertNull(bare.conditions.events.notPerformed);
        assertNull(bare.notification.titleText);
        assertFalse(bare.notification.vibration);
        assertFalse(bare.notification.sound);
    }
}
