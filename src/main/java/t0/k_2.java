package t0;

import androidx.compose.ui.node.ComposeUiNode;

/** Shrunk name of androidx.compose.ui.node.ComposeUiNode (its Companion): each member hands on to the real library. */
public final class k_2 {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
