/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served):
 * the component that generated bindings pass along. No binding adapters exist here, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
