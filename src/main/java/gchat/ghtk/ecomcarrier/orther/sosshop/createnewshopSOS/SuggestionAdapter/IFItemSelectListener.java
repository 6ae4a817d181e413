package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.SuggestionAdapter;

/**
 * A tapped row, by its adapter position.
 */
public interface IFItemSelectListener {
    void doItemSelected(int position);
}
