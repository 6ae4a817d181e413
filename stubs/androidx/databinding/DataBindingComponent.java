/*
 * Stand-in for the data binding compiler's output: the component interface through which
 * generated bindings would reach instance binding adapters. This app has none, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
