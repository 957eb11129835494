/*
 * Binds an updateJob element into an UpdateJob, whose only bound child is update. The child
 * context carries the updateJob namespace, so UpdateTypeBinder checks the update element against
 * that namespace. That binder in turn binds the update's own children under the update namespace.
 * Other children are skipped with their subtrees and logged, and the loop ends at the first end
 * tag, which is the element's own since every child subtree is consumed first.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.updatejob;

/**
 * Binds an updateJob element into an UpdateJob, delegating the update child to the update
 * package's UpdateTypeBinder.
 */
public class UpdateJobBinder implements domain.backend.mbb.v1.binders.IModelBinder {
    /**
     * Starts with the parser on the updateJob start tag and returns with it on the matching end
     * tag. Parser, I/O and number errors are logged and rethrown as BinderException with the
     * original as cause.
     */
    public java.lang.Object parse(domain.backend.mbb.v1.binders.BindingContext context) throws domain.backend.mbb.v1.binders.BinderException {
        try
        {
            domain.backend.mbb.v1.binders.xml.XmlBindingContext ctx = (domain.backend.mbb.v1.binders.xml.XmlBindingContext)context;
            org.kxml2.io.KXmlParser aKXmlPullParser = ctx.parser;
            aKXmlPullParser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // Children are bound in the updateJob namespace; the name field is refreshed at every
            // child start tag.
            domain.backend.mbb.v1.binders.xml.XmlBindingContext ctxChild = new domain.backend.mbb.v1.binders.xml.XmlBindingContext(aKXmlPullParser, null, "http://www.vw.com/mbb/updateJob", aKXmlPullParser.getName());
            domain.backend.mbb.v1.binders.IModelBinder aBinder = null;
            // The caller's namespace and name must match the current start tag, or
            // XmlPullParserException is raised and wrapped.
            aKXmlPullParser.require(org.xmlpull.v1.XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob instance = new domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob();
            for (int i = 0; i < aKXmlPullParser.getAttributeCount(); i++)
            {
                handleAttribute(aKXmlPullParser, instance, i);
            }
            boolean emptyElement = aKXmlPullParser.isEmptyElementTag(); 
            boolean finished = false;
            boolean firstTagEncountered = false;
            while (!finished)
            {
                // After a child is bound, this moves past that child's end tag to the next sibling
                // event or to this element's end tag. An empty updateJob returns END_TAG here at
                // once and leaves update null.
                int eventType = aKXmlPullParser.next();
                java.lang.String text = aKXmlPullParser.getText();
                switch (eventType)
                {
                    case org.xmlpull.v1.XmlPullParser.START_TAG:
                        // UpdateTypeBinder requires this name to match the start tag it is given,
                        // so it is set before dispatch.
                        ctxChild.name = aKXmlPullParser.getName();
                        java.lang.String attVal = null;
                        java.lang.String xsiTypeValue = aKXmlPullParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (!(xsiTypeValue == null))
                        {
                            int colon = xsiTypeValue.indexOf(":");
                            if (colon > -1)
                            {
                                attVal = xsiTypeValue.substring(colon + 1);
                            }
                            else
                            {
                                attVal = xsiTypeValue;
                            }
                        }
                        // Matching is by local name only; a repeated update child replaces the
                        // earlier one through setUpdate.
                        if ("update".equals(aKXmlPullParser.getName()))
                        {
                aBinder = new domain.backend.mbb.v1.binders.xml.onlineupdate.update.UpdateTypeBinder();
                java.lang.Object elementValue = aBinder.parse(ctxChild);
                instance.setUpdate((domain.backend.mbb.v1.models.onlineupdate.update.UpdateType)elementValue);
                        }
                        else
                        {
                            // The name is read before skipSubTree moves the parser to the skipped
                            // child's end tag.
                            java.lang.String skippedElement = aKXmlPullParser.getName();
                            aKXmlPullParser.skipSubTree();
                            domain.backend.mbb.v1.utils.Log.d(getClass().getName(), String.valueOf(new java.lang.StringBuffer().append("Unknown element: ").append(skippedElement)));
                        }
                        break;

                    case org.xmlpull.v1.XmlPullParser.END_DOCUMENT:
                        break;

                    case org.xmlpull.v1.XmlPullParser.START_DOCUMENT:
                        break;

                    // No child end tag can reach this case, because UpdateTypeBinder and
                    // skipSubTree both stop on the child's end tag; finishing here means this
                    // element is complete.
                    case org.xmlpull.v1.XmlPullParser.END_TAG:
                         finished = true; // if we found our end tag, we can safely stop parsing, right?
                        break;

                    case org.xmlpull.v1.XmlPullParser.TEXT:
                         firstTagEncountered = true;
                        break;
                }

            }
            // Checks that the end tag is this element's own, leaving the parser on it for the
            // caller.
            aKXmlPullParser.require(org.xmlpull.v1.XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            // The result is stored on the caller's context as well as returned.
            ctx.model = instance;
            return instance;

        }
        catch (java.lang.NumberFormatException nfex)
        {
            domain.backend.mbb.v1.utils.Log.e(getClass().getName(), "Error while trying to parse string into a number", nfex);
            throw new domain.backend.mbb.v1.binders.BinderException(nfex.getMessage(), nfex);

        }
        catch (java.io.IOException ioex)
        {
            domain.backend.mbb.v1.utils.Log.e(getClass().getName(), "I/O error while binding", ioex);
            throw new domain.backend.mbb.v1.binders.BinderException(ioex.getMessage(), ioex);

        }
        catch (org.xmlpull.v1.XmlPullParserException xmlppex)
        {
            domain.backend.mbb.v1.utils.Log.e(getClass().getName(), "Failed to parse XML input", xmlppex);
            throw new domain.backend.mbb.v1.binders.BinderException(xmlppex.getMessage(), xmlppex);

        }
        
    }
    
    private void handleAttribute(org.kxml2.io.KXmlParser parser, domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob element, int i) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
        java.lang.String atName = parser.getAttributeName(i);
    }
}
