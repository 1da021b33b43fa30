// Stand-in: the bundled SDK's data source: a is its event store, which turns request params into events (its body is not in the tree).
package com.galdelia.android.store;

import org.json.JSONObject;

public class GaldeliaDatasource {
    public final Events a;

    public GaldeliaDatasource(Events events) {
        this.a = events;
    }

    public interface Events {
        Object getEventsFromParams(JSONObject params);
    }
}
