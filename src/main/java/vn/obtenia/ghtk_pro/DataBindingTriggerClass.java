package vn.obtenia.ghtk_pro;

// Triggers data binding annotation processing.
public class DataBindingTriggerClass {
}
