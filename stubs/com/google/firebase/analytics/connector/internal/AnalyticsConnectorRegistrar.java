/*
 * Stand-in for the registrar of play-services-measurement-api (Google Maven only, not on Maven
 * Central). Only the component factory the app calls (NavigatorSupport.create) is here: it builds
 * an AnalyticsConnector that keeps events and user properties in memory, since this host has no
 * Google Analytics service behind it.
 */
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsConnectorRegistrar {

    private AnalyticsConnectorRegistrar() {
    }

    /**
     * Ignores the container and builds a new connector on each call; the library's takes the app
     * and context from it and returns one shared connector backed by the measurement service.
     */
    public static AnalyticsConnector _lambda$getComponents$0(ComponentContainer container) {
        return new InMemoryConnector();
    }

    /** Events and properties are recorded, never sent. */
    static final class InMemoryConnector implements AnalyticsConnector {
        final List<Bundle> events = new ArrayList<>();
        final Map<String, Object> userProperties = new HashMap<>();
        final List<ConditionalUserProperty> conditionalProperties = new ArrayList<>();
        final Map<String, AnalyticsConnectorListener> listeners = new HashMap<>();

        @Override
        public synchronized void logEvent(String origin, String name, Bundle params) {
            Bundle event = params == null ? new Bundle() : new Bundle(params);
            event.putString("_origin", origin);
            event.putString("_name", name);
            events.add(event);
        }

        @Override
        public synchronized void setUserProperty(String origin, String name, Object value) {
            userProperties.put(name, value);
        }

        @Override
        public synchronized Map<String, Object> getUserProperties(boolean includeInternal) {
            return new HashMap<>(userProperties);
        }

        @Override
        public synchronized AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener) {
            listeners.put(origin, listener);
            return new AnalyticsConnectorHandle() {
                @Override
                public void unregister() {
                    synchronized (InMemoryConnector.this) {
                        listeners.remove(origin);
                    }
                }

                @Override
                public void registerEventNames(java.util.Set<String> eventNames) {
                }

                @Override
                public void unregisterEventNames() {
                }
            };
        }

        @Override
        public synchronized void setConditionalUserProperty(ConditionalUserProperty property) {
            conditionalProperties.add(property);
        }

        @Override
        public synchronized void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams) {
            conditionalProperties.removeIf(p -> userPropertyName.equals(p.name));
        }

        @Override
        public synchronized List<ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyNamePrefix) {
            List<ConditionalUserProperty> result = new ArrayList<>();
            for (ConditionalUserProperty p : conditionalProperties) {
                if ((origin == null || origin.equals(p.origin)) && (propertyNamePrefix == null || (p.name != null && p.name.startsWith(propertyNamePrefix)))) {
                    result.add(p);
                }
            }
            return result;
        }

        @Override
        public int getMaxUserProperties(String origin) {
            // Fixed at 25, whatever the origin; the library asks the measurement service.
            return 25;
        }
    }
}
