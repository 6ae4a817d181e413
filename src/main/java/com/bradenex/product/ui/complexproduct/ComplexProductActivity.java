/*
 * Starts the combo product editor. It reads a combo id and a JSON-encoded combo from the launching
 * intent and sets up a ComboProductManagerPresenter in edit or create mode. Its fragment becomes
 * the activity's first screen.
 */
package com.bradenex.product.ui.complexproduct;

import android.os.Bundle;

import com.bradenex.base.ContainerActivity;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.ui.complexproduct.complexproductfragment.ComboProductManagerPresenter;
import com.google.gson.Gson;

public class ComplexProductActivity extends ContainerActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        ComboProductDTO comboProductDTO = new ComboProductDTO();
        long id = getIntent().getLongExtra("id", 0);
        try {
            // Gson returns null for a null string, so a missing "combo" extra gives null here,
            // while a parse exception keeps the empty default DTO.
            comboProductDTO = new Gson().fromJson(getIntent().getStringExtra("combo"), ComboProductDTO.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        ComboProductManagerPresenter updateInventoryPresenter = new ComboProductManagerPresenter(
                ComplexProductActivity.this);
        // Edit mode needs both a non-zero id and a non-null combo; otherwise the presenter starts
        // in create mode with neither value set.
        if (id != 0 && comboProductDTO!=null) {
            updateInventoryPresenter.setComboProductDTO(comboProductDTO);
            updateInventoryPresenter.setIdCombo(id);
            updateInventoryPresenter.setType(ComboProductManagerPresenter.TYPE_EDIT);
        }else {
            updateInventoryPresenter.setType(ComboProductManagerPresenter.TYPE_CREATE);
        }
        return (ViewFragment) updateInventoryPresenter.getFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
