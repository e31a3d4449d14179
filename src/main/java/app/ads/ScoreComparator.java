package app.ads;

import java.util.Comparator;

/**
 * A {@link Comparator} that orders {@link ScoredItem}s in order of decreasing
 * score.
 */
public final class ScoreComparator implements Comparator
{
    @Override
    public final int compare(Object a, Object b)
    {
        ScoredItem first = (ScoredItem) a;
        // Subtracting a's score from b's puts higher scores first. For scores 5 and 9, compare(5,
        // 9) gives 4, so 9 sorts first.
        return ((ScoredItem) b).score - first.score;
    }
}
