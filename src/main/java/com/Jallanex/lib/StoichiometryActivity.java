/*
 * Converts a solution concentration between five units, keeping the value as an exact fraction.
 * onCreate binds the two unit buttons, the four input fields and the three optional rows. A button
 * click opens a dialog of unitNames handled by StoichiometryUnitClickListener, and every text edit
 * or loss of focus posts run to the handler. run needs both fromUnit and toUnit chosen, reads the
 * inputs, picks a Formulas call from the pair and shows the result as numerator, denominator and
 * decimal, or resets those views on any failure.
 */
package com.Jallanex.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldetra.Formulas;
import com.quanovan.Fraction;

public class StoichiometryActivity extends Activity implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, Runnable {
    /**
     * Built with no looper argument, so it binds to the thread constructing the activity; listener
     * posts run there after the current callback returns.
     */
    Handler handler = new Handler();
    TextView unitInLabel, stchOutLabel, stchInLabel;
    /**
     * Indices into unitNames, where -1 means not yet chosen; this class only sets the initial -1,
     * and run refuses to convert while either is -1.
     */
    int fromUnit = -1, toUnit = -1;
    private TextView equation, numerator, denominator;
    private EditText concInput, densAllInput, densSoluteInput, mwSolInput;
    LinearLayout densAllLayout, densSoluteLayout, mwSolLayout;
    /**
     * The order fixes the codes run switches on: 0 %w/w, 1 %w/v, 2 %v/v, 3 M, 4 m.
     */
    CharSequence[] unitNames = {"%w/w", "%w/v", "%v/v", "M", "m"};

    /*
        Click
     */
    @Override
    public void onClick(View v) {
        // Both unit buttons share this listener; the id test only picks the title, and any id
        // other than btnCnvStchFrom gets the to-title. The clicked view goes to the item listener
        // so it can tell the two apart.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (v.getId() == ViewIds.btnCnvStchFrom) {
            builder.setTitle("Convert from : select concentration unit");
        } else {
            builder.setTitle("Convert to : select concentration unit");
        }
        builder.setItems(unitNames, new StoichiometryUnitClickListener(this, v));
        builder.show();
    }

    /*
        Edit text
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //This method is intentionally left blank
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //This method is intentionally left blank
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires on every edit of any of the four fields, so a conversion is tried per keystroke;
        // posting instead of calling run defers it until this callback finishes.
        handler.post(this);
    }
    /*
        Focus
     */

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored; leaving a field reruns the conversion, so one value may be
        // computed twice after an edit.
        if (!hasFocus) {
            handler.post(this);
        }
    }

    @Override
    public void run() {
        // concentration
        if (fromUnit == -1) {
            Toast.makeText(this, "Please select Concentration unit to covert from",
                    Toast.LENGTH_SHORT).show();
            return;
        } else if (toUnit == -1) {
            Toast.makeText(this, "Please select Concentration unit to covert to",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // A parse failure here, or an exception from Formulas or the display code below, lands
            // in the catch.
            Fraction stch = Fraction.parse(concInput.getText().toString());
            Fraction dens1 = Fraction.ONE, dens2 = Fraction.ONE, mwSol = Fraction.ONE;
            // A factor whose row is not VISIBLE stays Fraction.ONE, so a hidden row drops out of
            // the multiplications and divisions.
            if (densAllLayout.getVisibility() == View.VISIBLE)
                dens1 = Fraction.parse(densAllInput.getText().toString());
            if (densSoluteLayout.getVisibility() == View.VISIBLE)
                dens2 = Fraction.parse(densSoluteInput.getText().toString());
            if (mwSolLayout.getVisibility() == View.VISIBLE)
                mwSol = Fraction.parse(mwSolInput.getText().toString());
            // Packs the pair into two decimal digits, from then to: fromUnit 2 (%v/v) and toUnit 3
            // (M) give 23, which calls ratioScaled with dens2 and mwSol. Equal units such as 00 or
            // 33 match no case and fall to default, leaving stch unchanged.
            int unitCode = fromUnit * 10 + toUnit;
            switch (unitCode) {
                // %w/w
                case 01:
                    // The labels 01 to 04 are octal literals, but their values equal decimal 1 to
                    // 4, which is what fromUnit 0 produces.
                    stch = Formulas.multiply(stch, dens1);
                    break;
                case 02:
                    stch = Formulas.divideAfterMultiply(stch, dens2, dens1);
                    break;
                case 03:
                    stch = Formulas.ratioTimesTen(stch, dens1, mwSol);
                    break;
                case 04:
                    stch = Formulas.percentScale(stch, dens1, mwSol);
                    break;
                // %w/v
                case 10:
                    stch = Formulas.divide(stch, dens1);
                    break;
                case 12:
                    stch = Formulas.divide(stch, dens2);
                    break;
                case 13:
                    stch = Formulas.scaleByTen(stch, mwSol);
                    break;
                case 14:
                    stch = Formulas.scaleByPercent(stch, dens1, mwSol);
                    break;
                // %v/v
                case 20:
                    stch = Formulas.multiplyDivide(stch, dens2, dens1);
                    break;
                case 21:
                    stch = Formulas.product(stch, dens2);
                    break;
                case 23:
                    stch = Formulas.ratioScaled(stch, dens2, mwSol);
                    break;
                case 24:
                    stch = Formulas.scaleAndAdjust(stch, dens1, mwSol, dens2);
                    break;
                // M
                case 30:
                    stch = Formulas.scaleTenth(stch, dens1, mwSol);
                    break;
                case 31:
                    stch = Formulas.divideByTen(stch, mwSol);
                    break;
                case 32:
                    stch = Formulas.scaleTenth(stch, dens2, mwSol);
                    break;
                case 34:
                    stch = Formulas.addScaled(stch, dens1, mwSol);
                    break;
                // m
                case 40:
                    stch = Formulas.nestedScale(stch, dens1, mwSol);
                    break;
                case 41:
                    stch = Formulas.mixedProduct(stch, dens1, mwSol);
                    break;
                case 42:
                    stch = Formulas.multiplyAddChain(stch, dens1, mwSol, dens2);
                    break;
                case 43:
                    stch = Formulas.sumReciprocal(stch, dens1, mwSol);
                    break;
                default:
                    break;
            }
            // The fraction shows as separate numerator and denominator texts, then as its decimal
            // value with the target unit name; unitNames[toUnit] throws for an index outside 0 to
            // 4, which the catch handles.
            numerator.setText(stch.getNumerator().toString());
            denominator.setText(stch.getDenominator().toString());
            equation.setText("= " + stch.doubleValue() + " " + unitNames[toUnit]);

        } catch (Exception e) {
            // On failure the three result views are reset to string resources so no earlier result
            // stays on screen; the exception is logged only when UnitUtils.isDebugMode reports
            // debug.
            Toast.makeText(this, "Can't convert!", Toast.LENGTH_SHORT).show();
            numerator.setText(StringIds.one);
            denominator.setText(StringIds.one);
            equation.setText(StringIds.equal_one);
            if (UnitUtils.isDebugMode(this)) {
                Log.e(getString(StringIds.app_name), e.toString());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_stoichiometry);
        Button fromButton = (Button) findViewById(ViewIds.btnCnvStchFrom);
        fromButton.setOnClickListener(this);
        Button toButton = (Button) findViewById(ViewIds.btnCnvStchTo);
        toButton.setOnClickListener(this);
        stchInLabel = (TextView) findViewById(ViewIds.txtStchlblIn);
        stchOutLabel = (TextView) findViewById(ViewIds.txtStchlblOut);
        unitInLabel = (TextView) findViewById(ViewIds.txtUnitIn);
        equation = (TextView) findViewById(ViewIds.txtNormalStch);
        numerator = (TextView) findViewById(ViewIds.txtNumStch);
        denominator = (TextView) findViewById(ViewIds.txtDenStch);
        concInput = (EditText) findViewById(ViewIds.etConc);
        densAllInput = (EditText) findViewById(ViewIds.etDensAll);
        densSoluteInput = (EditText) findViewById(ViewIds.etDensSolute);
        mwSolInput = (EditText) findViewById(ViewIds.etMwSol);
        // Each of the four inputs gets both listeners, so any edit or focus change re-reads all
        // fields. The three optional rows are only looked up here, and this class never changes
        // their visibility.
        concInput.setOnFocusChangeListener(this);
        concInput.addTextChangedListener(this);
        densAllInput.setOnFocusChangeListener(this);
        densAllInput.addTextChangedListener(this);
        densSoluteInput.setOnFocusChangeListener(this);
        densSoluteInput.addTextChangedListener(this);
        mwSolInput.setOnFocusChangeListener(this);
        mwSolInput.addTextChangedListener(this);
        densAllLayout = (LinearLayout) findViewById(ViewIds.llDensAll);
        densSoluteLayout = (LinearLayout) findViewById(ViewIds.llDensSol);
        mwSolLayout = (LinearLayout) findViewById(ViewIds.llMwSol);

    }
}
