/*
 * Evaluates a unit expression of space-separated tokens: number tokens are joined into one numeric
 * factor, and recognised constant names multiply in their stored values. It also builds a readable
 * form from the number and the constant symbols. Call evaluate after setting the expression; until
 * then getValue returns one and getSubstitutedText returns null.
 */
package com.Jallanex.lib;

import com.quanovan.Fraction;

import java.math.BigDecimal;
import java.util.ArrayList;

public class UnitCalculator {
	private Fraction value = Fraction.ONE;
	private String substitutedText;
	private String expression;
	static private ArrayList constantNames = new ArrayList();
	static private ArrayList constantSymbols = new ArrayList();
	static private ArrayList constantValues = new ArrayList();

	public UnitCalculator(String e) {
		setExpression(e);
		// The constants are shared, so only the first calculator adds them.
		if (!constantNames.isEmpty())
			return;
		constantNames.add("(M_Pi)");
		constantSymbols.add("\u03C0");
		constantValues.add(new Fraction(
				"3.14159265358979323846264338327950288419716939937510"));
		constantNames.add("(M_e)");
		constantSymbols.add("e");
		constantValues.add(new Fraction(
				"2.71828182845904523536028747135266249775724709369996"));
		constantNames.add("(Ph_g)");
		constantSymbols.add("g");
		constantValues.add(new Fraction("9.80655"));
	}

	public void evaluate() {
		// Example: 2(M_Pi) is padded to 2 (M_Pi) and splits into the tokens 2 and (M_Pi), giving
		// the value 2 times the stored pi and the text (2) π.
		String[] tokens = expression.split("\\s+");
		StringBuilder result = new StringBuilder();
		StringBuilder substitutedText = new StringBuilder();
		value = Fraction.ONE;
		for (String s : tokens) {
			try {
				if (new Fraction(s).signum() < 0) {
					result.append(s.substring(1));
				} else {
					// Number tokens are concatenated with no separator, so the tokens 1 and 5 give
					// the factor 15.
					result.append(s);
				}
				continue;
			} catch (Exception e) {
			}
			// not a number: look the token up among the named constants
			int index = constantNames.indexOf(s);
			if (0 <= index && index < constantNames.size()) {
				substitutedText.append(' ').append(constantSymbols.get(index));
				value = ((Fraction) constantValues.get(index))
						.multiply(value);
			}
		}
		if (result.length() != 0) {
			value = new Fraction(result.toString().trim())
					.multiply(value);
			if (substitutedText.length() > 0) {
				substitutedText.insert(0, "("
						+ (new BigDecimal(result.toString().trim())
								.stripTrailingZeros().toPlainString()) + ")");
			} else {
				substitutedText.insert(0, new BigDecimal(result.toString()
						.trim()).stripTrailingZeros().toPlainString());
			}
		}
		this.substitutedText = substitutedText.toString().trim();
	}

	public void setExpression(String e) {
		// Padding the parentheses with spaces splits a constant name such as (M_Pi) from a number
		// written right against it.
		expression = e.replace("(", " (").replace(")", ") ");
	}

	public Fraction getValue() {
		return value;
	}

	public String getSubstitutedText() {
		return substitutedText;
	}

	@Override
	public String toString() {
		return expression;
	}
}
