/*
 * Presents a window [fromIndex, toIndex) over a c_2 list, and get and subList shift each index by
 * offset into the backing list.
 */
package app.list;

import N.c_2;

import O1.I_2;

import Q1.e_2;

import java.util.List;

public final class SubList extends e_2 {
    public final c_2 list;
    public final int offset;
    public final int count;

    public SubList(c_2 list, int fromIndex, int toIndex) {
        this.list = list;
        this.offset = fromIndex;
        I_2.n(fromIndex, toIndex, list.b());
        this.count = toIndex - fromIndex;
    }

    @Override
    public final int b() {
        return this.count;
    }

    @Override
    public final Object get(int index) {
        I_2.j(index, this.count);
        return this.list.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        I_2.n(fromIndex, toIndex, this.count);
        int i = this.offset;
        // Adding offset makes nested views point straight at the backing list. For example, offset
        // 2 with subList(1, 3) gives SubList(list, 3, 5).
        return new SubList(this.list, fromIndex + i, toIndex + i);
    }
}
