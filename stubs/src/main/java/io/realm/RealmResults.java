// Stand-in for the Realm database library: a live, read-only list of stored objects; see README.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Object lock;
    private final List<RealmObject> objects;

    RealmResults(Object lock, List<RealmObject> objects) {
        this.lock = lock;
        this.objects = objects;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        synchronized (lock) {
            return (E) objects.get(location);
        }
    }

    @Override
    public int size() {
        synchronized (lock) {
            return objects.size();
        }
    }
}
