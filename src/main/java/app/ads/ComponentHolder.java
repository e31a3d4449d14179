/*
 * Holds a replaceable reference to a ComponentSource, whose subclasses supply one primary and one
 * secondary component.
 */
package app.ads;

public class ComponentHolder
{

    public abstract static class ComponentSource
    {
        public abstract SecondaryComponent getSecondary();

        public abstract PrimaryComponent getPrimary();
    }

    public ComponentSource component;

    public ComponentHolder(
            ComponentSource component)
    {
        this.component = component;
    }
}
