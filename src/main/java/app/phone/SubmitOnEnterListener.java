/*
 * Calls the owner's submit when the Enter key is released or when editor action id 6 arrives.
 */
package app.phone;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SubmitOnEnterListener implements TextView.OnEditorActionListener {

    public final Submittable owner;

    public SubmitOnEnterListener(Submittable owner) {
        this.owner=owner;
    }

    @Override
    public final boolean onEditorAction(TextView view,int id,KeyEvent event) {
        int keyEnter=66;
        boolean ret;
        // Both the down and the up of Enter are consumed, but submit runs only on the up, so one
        // press submits once.
        if (event!=null&&event.getKeyCode()==keyEnter) {
            if (event.getAction()==KeyEvent.ACTION_UP) {
                this.owner.submit();
            }
            ret=true;
        } else {
            int doneButton=6;
            if (id==doneButton) {
                this.owner.submit();
                ret=true;
            } else {
                ret=false;
            }
        }
        return ret;
    }
}
