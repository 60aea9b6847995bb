/*
 * Adapts a Rule callback into an ItemFilter, and a null rule makes accept reject every target.
 */
package unnamed;

public class DelegatingFilter2 extends ItemFilter {
    private final Rule rule;

    public interface Rule {
        boolean test(FilterTarget data);
    }

    public DelegatingFilter2(Rule rule) {
        this.rule = rule;
    }

    @Override
    public boolean accept(FilterTarget data) {
        return rule != null && rule.test(data);
    }
}
