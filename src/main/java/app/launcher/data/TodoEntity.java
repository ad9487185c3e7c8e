package app.launcher.data;

import kotlin.jvm.internal.Intrinsics;

public final class TodoEntity {
    public final long id;
    public final String text;
    public final boolean done;

    public TodoEntity(long id, String text, boolean done) {
        this.id = id;
        this.text = text;
        this.done = done;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TodoEntity)) {
            return false;
        }
        TodoEntity todoEntity = (TodoEntity) object;
        if (this.id != todoEntity.id) return false;
        if (!Intrinsics.areEqual(this.text, todoEntity.text)) return false;
        return this.done == todoEntity.done;
    }

    @Override
    public int hashCode() {
        // The hash combines the fields with a multiplier of 31: ((id hash × 31) + text hash) × 31
        // + done hash.
        int n = Long.hashCode(this.id) * 31;
        n = (n + this.text.hashCode()) * 31;
        return n + Boolean.hashCode(this.done);
    }

    @Override
    public String toString() {
        return "TodoEntity(id=" + this.id + ", text=" + this.text + ", done=" + this.done + ')';
    }
}
