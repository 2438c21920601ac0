/*
 * Describes one length unit by its size in millimeters, a symbol returned by toString, and a
 * description string resource; every conversion passes through millimeters as the common base.
 */
package uk.co.mirilix.scale;

class LengthUnit
{
    private double factor;
    private String symbol;
    private int descriptionResId;
    
    public LengthUnit(double factor, String symbol, int descriptionResId)
    {
        this.factor = factor;
        this.symbol = symbol;
        this.descriptionResId = descriptionResId;
    }
    
    // Convert unit amount to millimeters
    private double toBase(double amount)
    {
        return factor * amount ;
    }
    
    // Convert from another unit to this unit
    public double convertFrom(LengthUnit otherUnit, double value)
    {
        double valueInBase = otherUnit.toBase(value);
        // For example, 3 ft into inches: 3 × 304.8 = 914.4 mm, and 914.4 / 25.4 gives 36.
        return valueInBase / factor;
    }
    
    public int getDescriptionResId()
    {
        return descriptionResId;
    }
    
    @Override
    public String toString()
    {
        return symbol;
    }
}
