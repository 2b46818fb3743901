/*
 * Holds two int id constants, each matching a same-named field in the viewmodel or savedstate
 * package.
 */
package androidx.lifecycle.viewmodel.savedstate;

public final class R$id {
  public static final int view_tree_saved_state_registry_owner = 2131297883;

  public static final int view_tree_view_model_store_owner = 2131297884;

  private R$id() {}
}
