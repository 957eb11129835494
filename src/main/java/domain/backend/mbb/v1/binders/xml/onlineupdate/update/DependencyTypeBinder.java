/*
 * Reads a DependencyType model from one XML element using the caller's pull parser. parse requires
 * the parser on the element's start tag. It passes each fileIDRef child to SimpleTypeBinder,
 * stores its text, and skips all other child subtrees. It stops at the first end tag and verifies
 * that tag is its own, then stores the model in the context and returns it. FileRefTypeBinder and
 * FileTypeBinder call it for their dependencies child.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.update;

public class DependencyTypeBinder implements domain.backend.mbb.v1.binders.IModelBinder {
    /**
     * The context must be an XmlBindingContext positioned on the START_TAG it names; otherwise the
     * cast throws an uncaught ClassCastException. On success the parser rests on this element's
     * END_TAG, and the parent binder's next call to next() moves past it.
     */
    public java.lang.Object parse(domain.backend.mbb.v1.binders.BindingContext context) throws domain.backend.mbb.v1.binders.BinderException {
        try
        {
            domain.backend.mbb.v1.binders.xml.XmlBindingContext ctx = (domain.backend.mbb.v1.binders.xml.XmlBindingContext)context;
            org.kxml2.io.KXmlParser aKXmlPullParser = ctx.parser;
            // Namespace processing makes the require calls and the xsi:type lookup compare
            // namespace URIs.
            aKXmlPullParser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // Child contexts use the update namespace; the name is set per child.
            domain.backend.mbb.v1.binders.xml.XmlBindingContext ctxChild = new domain.backend.mbb.v1.binders.xml.XmlBindingContext(aKXmlPullParser, null, "http://www.vw.com/mbb/update", aKXmlPullParser.getName());
            domain.backend.mbb.v1.binders.IModelBinder aBinder = null;
            // When called from FileRefTypeBinder or FileTypeBinder, ctx.namespace is the update
            // namespace and ctx.name is "dependencies", so a dependencies element in another
            // namespace fails here with XmlPullParserException.
            aKXmlPullParser.require(org.xmlpull.v1.XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            domain.backend.mbb.v1.models.onlineupdate.update.DependencyType instance = new domain.backend.mbb.v1.models.onlineupdate.update.DependencyType();
            boolean emptyElement = aKXmlPullParser.isEmptyElementTag(); 
            boolean finished = false;
            boolean firstTagEncountered = false;
            while (!finished)
            {
                // Each fileIDRef handled by SimpleTypeBinder and each skipped subtree must end
                // with the parser on that child's END_TAG, or the child's end tag would stop this
                // loop early.
                int eventType = aKXmlPullParser.next();
                java.lang.String text = aKXmlPullParser.getText();
                switch (eventType)
                {
                    case org.xmlpull.v1.XmlPullParser.START_TAG:
                        // The shared child context takes the name of the tag just read before it
                        // is passed on.
                        ctxChild.name = aKXmlPullParser.getName();
                        java.lang.String attVal = null;
                        java.lang.String xsiTypeValue = aKXmlPullParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (!(xsiTypeValue == null))
                        {
                            // Drops any prefix: "u:DependencyType" gives "DependencyType", and a
                            // value without a colon is kept whole.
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
                        if ("fileIDRef".equals(aKXmlPullParser.getName()))
                        {
                aBinder = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();
                java.lang.Object elementValue = aBinder.parse(ctxChild);
                // setFileIDRef is called once for each fileIDRef child, in document order, and a
                // null result is stored as an empty string.
                instance.setFileIDRef(elementValue == null ? "" : (java.lang.String)elementValue);
                        }
                        else
                        {
                            // The tag name is captured before skipSubTree moves to the unknown
                            // element's END_TAG, and the element is logged at debug level and
                            // ignored.
                            java.lang.String skippedElement = aKXmlPullParser.getName();
                            aKXmlPullParser.skipSubTree();
                            domain.backend.mbb.v1.utils.Log.d(getClass().getName(), String.valueOf(new java.lang.StringBuffer().append("Unknown element: ").append(skippedElement)));
                        }
                        break;

                    case org.xmlpull.v1.XmlPullParser.END_DOCUMENT:
                        break;

                    case org.xmlpull.v1.XmlPullParser.START_DOCUMENT:
                        break;

                    // For an empty element such as <dependencies/>, the first event after the
                    // start tag is this END_TAG, so a DependencyType with no fileIDRef set is
                    // returned.
                    case org.xmlpull.v1.XmlPullParser.END_TAG:
                         finished = true; // if we found our end tag, we can safely stop parsing, right?
                        break;

                    case org.xmlpull.v1.XmlPullParser.TEXT:
                         firstTagEncountered = true;
                        break;
                }

            }
            // Confirms that the stopping end tag matches this element's namespace and name; any
            // mismatch is reported as BinderException.
            aKXmlPullParser.require(org.xmlpull.v1.XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            ctx.model = instance;
            return instance;

        }
        catch (java.lang.NumberFormatException nfex)
        {
            // Each catch clause logs at error level and rethrows as BinderException carrying the
            // original message and cause.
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
    
}
