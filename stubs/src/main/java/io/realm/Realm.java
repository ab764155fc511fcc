// Stand-in for the Realm database library: a small object store kept per class, saved to a file; see README.
package io.realm;

import android.content.Context;
import android.util.Log;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Objects are kept per class in a store shared by every instance: the file files/default.realm of
 * the context given to {@link #init(Context)} (Java serialization), loaded when an instance is
 * opened and written by {@link #commitTransaction()}.
 * Objects returned by queries are the stored ones, so changes made to them between
 * beginTransaction and commitTransaction are saved.
 */
public class Realm implements Closeable {

    private static final String TAG = "Realm";
    private static final String FILE_NAME = "default.realm";

    private static File defaultFile;
    private static Store current;

    private final Store store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        defaultFile = new File(context.getFilesDir(), FILE_NAME);
    }

    public static Realm getDefaultInstance() {
        // Each call wraps the shared store in a new instance, while the library hands back a
        // cached, reference-counted instance per thread.
        return new Realm(openStore());
    }

    private static synchronized Store openStore() {
        if (defaultFile == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
        }
        // Another file, or the file was removed or written by an older store since: read it.
        if (current == null || !current.file.equals(defaultFile) || current.fileState != fileState(defaultFile)) {
            current = Store.load(defaultFile);
        }
        return current;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("A write transaction is already open");
        }
        // Only this instance's flag is set, so several instances can be inside a transaction at
        // once; in the library, write transactions on different threads wait for each other.
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("No write transaction is open");
        }
        inTransaction = false;
        store.save();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    <E extends RealmObject> RealmResults<E> results(Class<E> clazz) {
        checkOpen();
        synchronized (store) {
            // The results share the store's lists, so stored objects can be changed outside any
            // transaction, and the next commit saves the change; the library instead throws when a
            // managed object is changed outside a write transaction.
            return new RealmResults<>(store, store.list(clazz.getName()));
        }
    }

    /** Replaces the stored object of the same class whose @PrimaryKey field is equal, or adds it. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Objects can only be written inside a write transaction");
        }
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm");
        }
        Field key = primaryKey(object.getClass());
        Object value = read(key, object);
        synchronized (store) {
            List<RealmObject> list = store.list(object.getClass().getName());
            for (int i = 0; i < list.size(); i++) {
                RealmObject old = list.get(i);
                if (old.getClass() == object.getClass() && Objects.equals(read(key, old), value)) {
                    // The argument itself is stored and returned, whereas the library stores a
                    // copy and returns a managed object that is not the argument.
                    list.set(i, object);
                    return object;
                }
            }
            list.add(object);
        }
        return object;
    }

    @Override
    public void close() {
        inTransaction = false;
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long fileState(File file) {
        return file.isFile() ? file.lastModified() * 31 + file.length() : -1;
    }

    private static final class Store {
        final File file;
        final HashMap<String, ArrayList<RealmObject>> lists;
        long fileState = -1;

        Store(File file) {
            this(file, new HashMap<String, ArrayList<RealmObject>>());
        }

        private Store(File file, HashMap<String, ArrayList<RealmObject>> lists) {
            this.file = file;
            this.lists = lists;
        }

        List<RealmObject> list(String className) {
            ArrayList<RealmObject> list = lists.get(className);
            if (list == null) {
                list = new ArrayList<>();
                lists.put(className, list);
            }
            return list;
        }

        @SuppressWarnings("unchecked")
        static Store load(File file) {
            Store store = new Store(file);
            if (file.isFile()) {
                try (ObjectInputStream in = new StoreInput(new FileInputStream(file))) {
                    store = new Store(file, (HashMap<String, ArrayList<RealmObject>>) in.readObject());
                } catch (IOException | ClassNotFoundException | ClassCastException e) {
                    Log.w(TAG, "Cannot read " + file + ", starting empty", e);
                }
            }
            store.fileState = fileState(file);
            return store;
        }

        void save() {
            synchronized (Realm.class) {
                synchronized (this) {
                    File dir = file.getParentFile();
                    if (dir != null) {
                        dir.mkdirs();
                    }
                    File tmp = new File(dir, file.getName() + ".tmp");
                    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
                        out.writeObject(lists);
                    } catch (IOException e) {
                        throw new IllegalStateException("Cannot write " + tmp, e);
                    }
                    if (!tmp.renameTo(file)) {
                        throw new IllegalStateException("Cannot replace " + file);
                    }
                    fileState = fileState(file);
                }
            }
        }
    }

    /** Resolves the stored entity classes with the class loader that loaded this store. */
    private static final class StoreInput extends ObjectInputStream {
        StoreInput(InputStream in) throws IOException {
            super(in);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            try {
                return Class.forName(desc.getName(), false, Realm.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                return super.resolveClass(desc);
            }
        }
    }
}
