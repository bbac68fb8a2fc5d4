package app.render;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import com.nf.heyy.ui.auth.GenderFragment;

/**
 * The screens' chip group listeners, merged into one class by the minifier: kind picks the
 * screen (1 is the gender step).
 */
public final class ChipCheckedChangeListener implements ChipGroup.OnCheckedChangeListener {

    public final Object target;
    public final int kind;

    public ChipCheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        // Gender step: the checked chip's text is the gender chosen; none checked chooses none.
        GenderFragment fragment = (GenderFragment) this.target;
        Chip chip = group.findViewById(checkedId);
        fragment.selectedGender = chip != null ? chip.getText().toString() : "";
    }
}
