/*
 * Holds one int id constant, equal to the same-named field in viewmodel.savedstate.
 */
package androidx.lifecycle.viewmodel;

public final class R$id {
  public static final int view_tree_view_model_store_owner = 2131297884;

  private R$id() {}
}
