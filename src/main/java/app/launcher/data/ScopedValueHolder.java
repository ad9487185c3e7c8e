/*
 * Three untyped slots, store, lock and value, serve separate uses depending on the constructor.
 * Each method casts the slots to the types one constructor puts there, so calling it on another
 * form throws ClassCastException. The database form builds the app_limits statements. The stack
 * form moves value with push, pop and reset. The per-thread form keeps one thread's value in value
 * and others' in a map inside an AtomicReference. The drawing form forwards canvas, density,
 * layout direction and size to fields of value.
 */
package app.launcher.data;

import A.g0_2;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import ke.co.primegramx.launcher.data.db.LauncherDatabase_Impl;

import t0.D_2;

import androidx.room.EntityUpsertionAdapter;

import u0.u_2;

import w.z_2;

// Holds three values whose meaning depends on the constructor used.
public final class ScopedValueHolder {
    public final Object store;
    public Object lock;
    public Object value;

    public ScopedValueHolder(String packageName, Resources resources, HashMap map) {
        this.store = packageName;
        this.lock = resources;
        this.value = map;
    }

    public ScopedValueHolder(w.d_2 store, w.n_2 lock, z_2 value) {
        this.store = store;
        this.lock = lock;
        this.value = value;
    }

    /**
     * Database form: store is the database, lock the app_limits delete statement, and value the
     * app_limits insert and update pair, the statements AppLimitDao holds for DatabaseCallable kinds 2
     * to 4.
     */
    public ScopedValueHolder(LauncherDatabase_Impl database) {
        this.store = database;
        this.lock = new LauncherStatement(database, 1);
        this.value = new EntityUpsertionAdapter(new LauncherInsertAdapter(database, 1), new LauncherUpdateAdapter(database, 1));
    }

    /**
     * Kind 3 fills all three slots with WeakHashMaps. Any other kind sets up the per-thread form:
     * an AtomicReference starting at R.f_2.a, a plain Object as the write lock, and value left
     * null.
     */
    public ScopedValueHolder(int kind) {
        switch (kind) {
            case 3:
                this.store = new WeakHashMap<>();
                this.lock = new WeakHashMap<>();
                this.value = new WeakHashMap<>();
                return;
            default:
                this.store = new AtomicReference<>(R.f_2.a);
                this.lock = new Object();
                return;
        }
    }

    public ScopedValueHolder(e0.b_2 value) {
        this.value = value;
        // value is assigned first, so the holder passed to g0_2 already carries it.
        this.store = new g0_2(this);
    }

    /**
     * The root is both the bottom of the stack and the first current value.
     */
    public ScopedValueHolder(D_2 root) {
        this.store = root;
        this.lock = new ArrayList<>();
        this.value = root;
    }

    /**
     * Empties the stack and makes the root current again, then calls K on the root.
     */
    public void reset() {
        ((ArrayList) this.lock).clear();
        this.value = (D_2) this.store;
        ((D_2) this.store).K();
    }

    /**
     * The current value is saved before it is replaced, so pop can restore it. After push(a) and
     * push(b), b is current and the stack holds root, then a.
     */
    public void push(Object node) {
        ((ArrayList) this.lock).add(this.value);
        this.value = node;
    }

    // The main thread keeps its value directly, other threads go through the shared map.
    public Object get() {
        // Reads take no lock. A negative index from map.a means this thread has no entry, which
        // gives null.
        long id = Thread.currentThread().getId();
        Object result;
        if (id == J.b_2.a) {
            result = this.value;
        } else {
            R.e_2 map = (R.e_2) ((AtomicReference) this.store).get();
            int index = map.a(id);
            result = index >= 0 ? map.c[index] : null;
        }
        return result;
    }

    /**
     * This getter and the accessors below read and write through value.d, so they need the drawing
     * constructor.
     */
    public c0.q_2 getCanvas() {
        return ((e0.b_2) this.value).d.c;
    }

    public Object getCurrent() {
        return this.value;
    }

    public O0.b_2 getDensity() {
        return ((e0.b_2) this.value).d.a;
    }

    public O0.k_2 getLayoutDirection() {
        return ((e0.b_2) this.value).d.b;
    }

    public long getSize() {
        return ((e0.b_2) this.value).d.d;
    }

    public void onEndChanges() {
        // When the root's l field is null, this call does nothing.
        u_2 owner = ((D_2) this.store).l;
        if (owner != null) {
            owner.v();
        }
    }

    public void set(Object newValue) {
        long id = Thread.currentThread().getId();
        if (id == J.b_2.a) {
            this.value = newValue;
        } else {
            // Other threads take lock, so reading the map and replacing it with the result of
            // map.b happen one writer at a time. An existing entry is overwritten in place.
            synchronized (this.lock) {
                R.e_2 map = (R.e_2) ((AtomicReference) this.store).get();
                int index = map.a(id);
                if (index >= 0) {
                    map.c[index] = newValue;
                    return;
                }
                ((AtomicReference) this.store).set(map.b(id, newValue));
            }
        }
    }

    public void setCanvas(c0.q_2 canvas) {
        ((e0.b_2) this.value).d.c = canvas;
    }

    public void setDensity(O0.b_2 density) {
        ((e0.b_2) this.value).d.a = density;
    }

    public void setLayoutDirection(O0.k_2 layoutDirection) {
        ((e0.b_2) this.value).d.b = layoutDirection;
    }

    public void setSize(long size) {
        ((e0.b_2) this.value).d.d = size;
    }

    /**
     * With no pushed values, J.d_2.T is called with "empty stack". If it returns, throw null
     * raises a NullPointerException.
     */
    public void pop() {
        ArrayList stack = (ArrayList) this.lock;
        if (stack.isEmpty()) {
            J.d_2.T("empty stack");
            throw null;
        }
        this.value = stack.remove(stack.size() - 1);
    }
}
