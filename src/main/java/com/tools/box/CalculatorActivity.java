/*
 * Keypad calculator screen. Each key's label is appended to an expression string, and "=" hands
 * that string to evaluate, which parses it with BigDecimal and shows the result or the error text.
 * A successful result becomes the start of the next expression.
 */
package com.tools.box;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tools.box.base.BaseActivity;
import com.tools.box.databinding.ActivityCalculatorBinding;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * A calculator: the keys build an expression of + − × ÷, "=" works it out with × and ÷ first.
 */
public class CalculatorActivity extends BaseActivity {
    public static final String ERROR = "错误";
    public ActivityCalculatorBinding binding;
    public final StringBuilder expression = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator);
        // Every child of the keys grid must be a TextView; its label is the value the key types.
        for (int i = 0; i < binding.keys.getChildCount(); i++) {
            TextView key = (TextView) binding.keys.getChildAt(i);
            key.setOnClickListener(v -> press(key.getText().toString()));
        }
    }

    public void press(String key) {
        if ("C".equals(key)) {
            expression.setLength(0);
        } else if ("=".equals(key)) {
            String result = evaluate(expression.toString());
            expression.setLength(0);
            // On error the expression stays empty, so the next key starts fresh while the display
            // still shows the error text.
            if (!ERROR.equals(result)) {
                expression.append(result);
            }
            binding.tvDisplay.setText(result);
            return;
        } else {
            expression.append(key);
        }
        binding.tvDisplay.setText(expression.length() == 0 ? "0" : expression);
    }

    /**
     * Returns the value of the expression, or ERROR for a malformed one or a division by zero.
     */
    public static String evaluate(String expression) {
        // The -1 limit keeps trailing empty parts, so "5+" gives ["5", ""] and becomes ERROR in
        // the BigDecimal parse rather than an uncaught index error. A leading operator leaves an
        // empty first part, so an expression that starts with − is ERROR too.
        String[] numbers = expression.split("[+−×÷]", -1);
        String ops = expression.replaceAll("[^+−×÷]", "");
        try {
            List<BigDecimal> terms = new ArrayList<>();
            List<Character> signs = new ArrayList<>();
            BigDecimal current = new BigDecimal(numbers[0]);
            // The first pass folds × and ÷ into the running term and pushes the term at each + or
            // −. For 2+3×4−6÷3 the terms become 2, 12, 2 with signs +, −.
            for (int i = 0; i < ops.length(); i++) {
                BigDecimal next = new BigDecimal(numbers[i + 1]);
                char op = ops.charAt(i);
                if (op == '×') {
                    current = current.multiply(next);
                } else if (op == '÷') {
                    current = current.divide(next, MathContext.DECIMAL64);
                } else {
                    terms.add(current);
                    signs.add(op);
                    current = next;
                }
            }
            terms.add(current);
            BigDecimal result = terms.get(0);
            // The second pass applies + and − left to right: 2 + 12 − 2 = 12. Any sign other than
            // + subtracts.
            for (int i = 0; i < signs.size(); i++) {
                result = signs.get(i) == '+' ? result.add(terms.get(i + 1)) : result.subtract(terms.get(i + 1));
            }
            // Rounded to 16 digits, with trailing zeros dropped and no exponent, so 1÷3 shows
            // 0.3333333333333333 and 2.50×1 shows 2.5.
            return result.round(MathContext.DECIMAL64).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException | ArithmeticException e) {
            // A zero divisor throws ArithmeticException and an empty or malformed number throws
            // NumberFormatException; both end here.
            return ERROR;
        }
    }
}
