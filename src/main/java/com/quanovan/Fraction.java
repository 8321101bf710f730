/*
 * Exact rational numbers held as a BigInteger numerator over a BigInteger denominator. Every
 * constructor funnels into either the BigDecimal form, which turns a decimal into an unscaled
 * value over a power of ten, or the BigInteger pair form, which moves the sign onto the numerator.
 * Instances are never changed after construction: add and multiply build new values and reduce
 * them by the gcd, while subtract and divide go through negate and reciprocal. parse accepts
 * "a/b", mixed numbers, single vulgar-fraction characters and plain decimals, and equality and
 * hashing compare the reduced string form.
 */
package com.quanovan;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Fraction {

    /**
     * fromVulgar hands out these same shared instances instead of building new ones.
     */
    public static Fraction ONE = new Fraction(1);
    public static Fraction ZERO = new Fraction(0);
    public static Fraction MINUS_ONE = new Fraction(-1);

    public static Fraction QUARTER = new Fraction(1, 4);
    public static Fraction HALF = new Fraction(1, 2);
    public static Fraction THREE_QUARTERS = new Fraction(3, 4);
    public static Fraction ONE_SEVENTH = new Fraction(1, 7);
    public static Fraction ONE_NINTH = new Fraction(1, 9);
    public static Fraction ONE_TENTH = new Fraction(1, 10);
    public static Fraction ONE_THIRD = new Fraction(1, 3);
    public static Fraction TWO_THIRDS = new Fraction(2, 3);
    public static Fraction ONE_FIFTH = new Fraction(1, 5);
    public static Fraction TWO_FIFTHS = new Fraction(2, 5);
    public static Fraction THREE_FIFTHS = new Fraction(3, 5);
    public static Fraction FOUR_FIFTHS = new Fraction(4, 5);
    public static Fraction ONE_SIXTH = new Fraction(1, 6);
    public static Fraction FIVE_SIXTHS = new Fraction(5, 6);
    public static Fraction ONE_EIGHTH = new Fraction(1, 8);
    public static Fraction THREE_EIGHTHS = new Fraction(3, 8);
    public static Fraction FIVE_EIGHTHS = new Fraction(5, 8);
    public static Fraction SEVEN_EIGHTHS = new Fraction(7, 8);

    /**
     * The numerator carries the sign. A construction such as new Fraction(2, 4) stays 2/4 until
     * reduce is called.
     */
    private BigInteger numerator;
    private BigInteger denominator;

    /**
     * Going through Double.toString makes 0.1 become 1/10 exactly, not the binary expansion of the
     * double.
     */
    public Fraction(double numerator) {
        this(new BigDecimal(Double.toString(numerator)));
    }

    public Fraction(int numerator) {
        this(new BigInteger(Integer.toString(numerator)));
    }

    public Fraction(int numerator, int denominator) {
        this(Integer.toString(numerator), Integer.toString(denominator));
    }

    public Fraction(String number) {
        this(new BigDecimal(number));
    }

    public Fraction(String numerator, String denominator) {
        this(new BigInteger(numerator), new BigInteger(denominator));
    }

    /**
     * Trailing zeros are stripped first, so "1.250" gives 1.25 with scale 2, which becomes
     * 125/100. A non-positive scale, as in 1.2E+3, converts exactly to the whole number 1200 over
     * 1.
     */
    public Fraction(BigDecimal number) {
        number = number.stripTrailingZeros();
        if (number.scale() > 0) {
            this.numerator = number.unscaledValue();
            this.denominator = BigDecimal.ONE.movePointRight(number.scale()).toBigIntegerExact();
        } else {
            this.numerator = number.toBigIntegerExact();
            this.denominator = BigInteger.ONE;
        }
    }

    public Fraction(BigInteger numerator) {
        this.numerator = numerator;
        this.denominator = BigInteger.ONE;
    }

    /**
     * For (3, -4) the denominator becomes 4, and the product -12 is negative, so the numerator
     * becomes -3. For (-3, -4) the product is 12, giving 3/4.
     */
    public Fraction(BigInteger numerator, BigInteger denominator) {
        if (denominator.signum() == 0) {
            throw new ArithmeticException("Denominator can not be zero!");
        } else {
            this.denominator = denominator.abs();

            if (numerator.multiply(denominator).signum() < 0) {
                this.numerator = numerator.abs().negate();
            } else {
                this.numerator = numerator.abs();
            }
        }
    }

    /**
     * Text with more than one slash, such as "1/2/3", throws. A whole part holding more than one
     * space-separated token also throws.
     */
    public static Fraction parse(String s) {

        if (s.contains("/")) {
            String[] ss = s.split("/");
            if (ss.length != 2) {
                throw new NumberFormatException("The fraction is not in correct from.");
            } else {
                if (ss[0].trim().contains(" ")) {
                    // mixed number such as "1 1/2"
                    String[] sss = ss[0].trim().split("\\s+");
                    if (sss.length != 2) {
                        throw new NumberFormatException("The fraction is not in correct from.");
                    } else {
                        // For "-1 1/2" the whole part -1 is negative, so 1/2 is subtracted to give
                        // -3/2 instead of -1/2. For "2 1/2" it is added to give 5/2.
                        Fraction f = new Fraction(sss[0].trim(), "1");
                        if(f.signum() < 0) {
                            return f.subtract(new Fraction(sss[1].trim(), ss[1].trim()));
                        } else {
                            return f.add(new Fraction(sss[1].trim(), ss[1].trim()));
                        }
                    }
                } else {
                    return new Fraction(ss[0].trim(), ss[1].trim());
                }
            }

        } else {
            // A single trimmed character is looked up as a vulgar fraction. A digit falls through
            // to the decimal parse there.
            if (s.trim().length() == 1) {
                return fromVulgar(s);
            } else {
                // A leading minus or the other accepted sign character, followed by one character,
                // is parsed without the sign and then negated. For example, "-5" gives -5.
                if (s.trim().length() == 2 && (s.charAt(0) == '-' || s.charAt(0) == 8722)) {
                    return fromVulgar(s.substring(1)).negate();
                } else {
                    return new Fraction(s.trim());
                }

            }
        }
    }

    // Maps single Unicode vulgar fraction characters to their values
    public static Fraction fromVulgar(String s) {
        // The switch compares the code point of the first trimmed character. Any unlisted
        // character is parsed as a decimal, and text that is not a number raises
        // NumberFormatException.
        switch (s.trim().codePointAt(0)) {
            case 8585:
                return ZERO;
            case 8528:
                return ONE_SEVENTH;
            case 8529:
                return ONE_NINTH;
            case 8530:
                return ONE_TENTH;
            case 8531:
                return ONE_THIRD;
            case 8532:
                return TWO_THIRDS;
            case 8533:
                return ONE_FIFTH;
            case 8534:
                return TWO_FIFTHS;
            case 8535:
                return THREE_FIFTHS;
            case 8536:
                return FOUR_FIFTHS;
            case 8537:
                return ONE_SIXTH;
            case 8538:
                return FIVE_SIXTHS;
            case 8539:
                return ONE_EIGHTH;
            case 8540:
                return THREE_EIGHTHS;
            case 8541:
                return FIVE_EIGHTHS;
            case 8542:
                return SEVEN_EIGHTHS;
            case 188:
                return QUARTER;
            case 189:
                return HALF;
            case 190:
                return THREE_QUARTERS;
            default:
                return new Fraction(s.trim());

        }
    }

    /**
     * Yields only -1, 0 or 1. The difference comes from add, whose denominator is positive, so the
     * sign of its numerator is the sign of the whole difference.
     */
    public int compareTo(Fraction r) {
        return this.subtract(r).getNumerator().signum();
    }

    public BigDecimal toDecimal(int roundingMode) {
        // The scale is the number of characters in the numerator and the denominator, including a
        // minus sign. For 1/3 this gives 2 places, so 0.33.
        int maxLength = this.getNumerator().toString().length() + this.getDenominator().toString().length();
        return this.divideToDecimal(maxLength, roundingMode);
    }

    public BigDecimal divideToDecimal(int scale, int roundingMode) {
        BigDecimal numerator = new BigDecimal(this.numerator);
        BigDecimal denominator = new BigDecimal(this.denominator);
        // Trailing zeros are stripped, so 1/4 at scale 5 yields 0.25, not 0.25000.
        return numerator.divide(denominator, scale, roundingMode).stripTrailingZeros();
    }

    public BigInteger getNumerator() {
        return this.numerator;
    }

    public Fraction add(int r) {
        return this.add(new Fraction(r));
    }

    public Fraction add(Fraction r) {
        // Uses a/b + c/d = (ad + cb)/bd and then reduces. For example, 1/2 + 1/3 gives (3 + 2)/6 =
        // 5/6.
        return (new Fraction(this.numerator.multiply(r.getDenominator()).add(r.getNumerator().multiply(this.denominator)), this.denominator.multiply(r.getDenominator()))).reduce();
    }

    public BigInteger getDenominator() {
        return this.denominator;
    }

    public Fraction subtract(int r) {
        // Negating the int before the call lets subtraction reuse the add path.
        return this.add(-r);
    }

    public Fraction subtract(Fraction r) {
        return this.add(r.negate());
    }

    public BigDecimal toDecimal() {
        return this.toDecimal(BigDecimal.ROUND_HALF_EVEN);
    }

    public double doubleValue() {
        // The value is rounded to 17 decimal places before conversion, so repeating fractions come
        // out at full double precision.
        return this.divideToDecimal(17, BigDecimal.ROUND_HALF_EVEN).doubleValue();
    }

    public Fraction multiply(int r) {
        return this.multiply(new Fraction(r));
    }

    public Fraction multiply(Fraction r) {
        return (new Fraction(this.numerator.multiply(r.getNumerator()), this.denominator.multiply(r.getDenominator()))).reduce();
    }

    public Fraction abs() {
        return new Fraction(this.numerator.abs(), this.denominator.abs());
    }

    public Fraction divide(int r) {
        // An r of 0 throws ArithmeticException.
        return this.divide(new Fraction(r));
    }

    public Fraction divide(Fraction r) {
        // A zero divisor has a zero numerator, so its reciprocal throws ArithmeticException from
        // the pair constructor.
        return this.multiply(r.reciprocal());
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        try {
            // A null or non-Fraction argument throws inside the try, so the result stays false.
            // Otherwise, 2/4 equals 1/2 through the reduced-string comparison.
            if ((o == this) || (o.toString().equals(this.toString()))) {
                equals = true;
            }

            if (((Fraction) o).reduce().toString().equals(this.reduce().toString())) {
                equals = true;
            }

        } catch (Exception e) {
        }

        return equals;
    }

    public Fraction negate() {
        return new Fraction(this.numerator.negate(), this.denominator);
    }

    public Fraction reciprocal() {
        return new Fraction(this.denominator, this.numerator);
    }

    public Fraction reduce() {
        // BigInteger.gcd is never negative, so the sign survives division. A zero numerator gives
        // gcd equal to the denominator, so 0/5 becomes 0/1.
        BigInteger d = this.numerator.gcd(this.denominator);
        return new Fraction(this.numerator.divide(d), this.denominator.divide(d));
    }

    @Override
    public int hashCode() {
        // Hashing the reduced string keeps unequal forms of one value, such as 2/4 and 1/2, on the
        // same hash, matching equals.
        return this.reduce().toString().hashCode();
    }

    public int signum() {
        return this.reduce().getNumerator().signum();
    }

    @Override
    public String toString() {
        if (this.denominator.equals(BigInteger.ONE)) {
            return this.numerator.toString();
        } else {
            // The output is "n / d" with spaces, and parse trims both sides of the slash, so the
            // output parses back.
            return this.numerator.toString() + " / " + this.denominator.toString();
        }
    }
}
