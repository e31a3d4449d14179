/*
 * On a viewable impression, records an impression on the container's current controller and does
 * nothing when there is none.
 */
package app.ads;

public final class ViewabilityListener implements ViewImpressionListener
{
    public final AdWebContainer container;

    @Override
    public final void onViewableImpression()
    {
        if(this.container.getController() != null)
        {
            this.container.getController().recordImpression();
        }
    }

    public ViewabilityListener(AdWebContainer container)
    {
        this.container = container;
    }
}
