/*
 * Fixed arithmetic formulas over Fraction values, each a single expression chained from Fraction's
 * multiply, divide, add, subtract and reciprocal. Results are reduced, and any division by a zero
 * Fraction throws ArithmeticException.
 */
package com.soldetra;

import com.quanovan.Fraction;

public class Formulas {

    public static Fraction multiply(Fraction r1, Fraction r2) {
        return r1.multiply(r2);
    }

    public static Fraction divideAfterMultiply(Fraction r1, Fraction r2, Fraction r3) {
        // Multiplying before dividing means a zero r2 throws only at the final step.
        return r1.multiply(r3).divide(r2);
    }

    public static Fraction scaleAndAdjust(Fraction r1, Fraction r2, Fraction r3, Fraction r4) {
        // Computes 1 / ((r3/10)·(r2/r1/r4 − 1/100)). r3 must be nonzero, because the product is
        // inverted.
        return r3.divide(10).multiply(r2.divide(r1).divide(r4).subtract(new Fraction(0.01))).reciprocal();
    }

    public static Fraction divide(Fraction r1, Fraction r2) {
        return r1.divide(r2);
    }

    public static Fraction multiplyDivide(Fraction r1, Fraction r2, Fraction r3) {
        return r1.multiply(r2).divide(r3);
    }

    public static Fraction multiplyAddChain(Fraction r1, Fraction r2, Fraction r3, Fraction r4) {
        // Computes (r2·r3/r4) / (r3/100 + 10/r1). For example, r1=10, r2=2, r3=100, r4=4 gives 50
        // / (1 + 1) = 25.
        return r2.multiply(r3).divide(r4).divide(r3.divide(100).add(new Fraction(10).divide(r1)));
    }

    public static Fraction product(Fraction r1, Fraction r2) {
        return r1.multiply(r2);
    }

    public static Fraction addScaled(Fraction r1, Fraction r2, Fraction r3) {
        // Computes 1/(r2/r1 − r3/1000). It throws when r2/r1 equals r3/1000.
        return r2.divide(r1).subtract(r3.divide(1000)).reciprocal();
    }

    public static Fraction scaleByTen(Fraction r1, Fraction r2) {
        return r1.multiply(10).divide(r2);
    }

    public static Fraction sumReciprocal(Fraction r1, Fraction r2, Fraction r3) {
        // Computes r2/(r3/1000 + 1/r1). For example, r1=2, r2=3, r3=500 gives 3/(1/2 + 1/2) = 3.
        return r2.divide(r3.divide(1000).add(r1.reciprocal()));
    }

    public static Fraction divideByTen(Fraction r1, Fraction r2) {
        return r1.multiply(r2).divide(10);
    }

    public static Fraction ratioTimesTen(Fraction r1, Fraction r2, Fraction r3) {
        return r2.divide(r3).multiply(r1).multiply(10);
    }

    public static Fraction ratioScaled(Fraction r1, Fraction r2, Fraction r3) {
        // Same expression as ratioTimesTen: 10·r1·r2/r3.
        return r2.divide(r3).multiply(r1).multiply(10);
    }

    public static Fraction scaleTenth(Fraction r1, Fraction r2, Fraction r3) {
        return r1.multiply(r3).divide(10).divide(r2);
    }

    public static Fraction scaleByPercent(Fraction r1, Fraction r2, Fraction r3) {
        // Computes 1/((r3/10)·(r2/r1 − 1/100)). new Fraction(0.01) is exactly 1/100 because it
        // goes through the decimal string.
        return r3.divide(10).multiply(r2.divide(r1).subtract(new Fraction(0.01))).reciprocal();
    }

    public static Fraction mixedProduct(Fraction r1, Fraction r2, Fraction r3) {
        return r2.multiply(r3).divide(r3.divide(100).add(new Fraction(10).divide(r1)));
    }

    public static Fraction percentScale(Fraction r1, Fraction r2, Fraction r3) {
        // Computes 1/((r3/10)·(1/r1 − 1/100)). With r1=100 the bracket is zero, so the final
        // reciprocal throws.
        return r3.divide(10).multiply(r1.reciprocal().subtract(new Fraction(0.01))).reciprocal();
    }

    public static Fraction nestedScale(Fraction r1, Fraction r2, Fraction r3) {
        return r3.divide(r3.divide(100).add(new Fraction(10).divide(r1)));
    }
}
