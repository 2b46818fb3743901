/*
 * Holds one int id constant, equal to the same-named field in viewmodel.savedstate.
 */
package androidx.savedstate;

public final class R$id {
  public static final int view_tree_saved_state_registry_owner = 2131297883;

  private R$id() {}
}
