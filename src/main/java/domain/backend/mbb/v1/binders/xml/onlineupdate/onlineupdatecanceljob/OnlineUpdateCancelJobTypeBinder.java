/*
 * Builds an OnlineUpdateCancelJobType model from the element under the parser's cursor. It checks
 * the start tag, then loops over child events until the element's end tag. A cancelUpdate child
 * goes to the CancelUpdateTypeBinder in the onlineupdatejobtypes package, and any other child
 * subtree is skipped. The parser is shared with that nested binder, and the model is both returned
 * and stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatecanceljob;

public class OnlineUpdateCancelJobTypeBinder implements domain.backend.mbb.v1.binders.IModelBinder {
    public java.lang.Object parse(domain.backend.mbb.v1.binders.BindingContext context) throws domain.backend.mbb.v1.binders.BinderException {
        try
        {
            domain.backend.mbb.v1.binders.xml.XmlBindingContext ctx = (domain.backend.mbb.v1.binders.xml.XmlBindingContext)context;
            org.kxml2.io.KXmlParser aKXmlPullParser = ctx.parser;
            // Namespace processing makes getName return bare local names, which the literal
            // "cancelUpdate" comparison depends on.
            aKXmlPullParser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // The nested CancelUpdateTypeBinder requires its start tag to carry this context's
            // namespace. A cancelUpdate child in any other namespace therefore fails there with
            // BinderException instead of being bound.
            domain.backend.mbb.v1.binders.xml.XmlBindingContext ctxChild = new domain.backend.mbb.v1.binders.xml.XmlBindingContext(aKXmlPullParser, null, "http://www.vw.com/mbb/onlineUpdateCancelJob", aKXmlPullParser.getName());
            domain.backend.mbb.v1.binders.IModelBinder aBinder = null;
            // The caller must leave the parser on a start tag whose namespace and name match ctx.
            // A null in either context field skips that part of the check.
            aKXmlPullParser.require(org.xmlpull.v1.XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType instance = new domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType();
            // Attributes are visible only while the parser is on the start tag, so they are
            // processed before the loop's first next call.
            for (int i = 0; i < aKXmlPullParser.getAttributeCount(); i++)
            {
                handleAttribute(aKXmlPullParser, instance, i);
            }
            boolean emptyElement = aKXmlPullParser.isEmptyElementTag(); 
            boolean finished = false;
            boolean firstTagEncountered = false;
            // Whitespace between children arrives as TEXT and is passed over. On an empty element
            // the first event is already END_TAG, so the model is returned empty.
            while (!finished)
            {
                int eventType = aKXmlPullParser.next();
                java.lang.String text = aKXmlPullParser.getText();
                switch (eventType)
                {
                    case org.xmlpull.v1.XmlPullParser.START_TAG:
                        ctxChild.name = aKXmlPullParser.getName();
                        java.lang.String attVal = null;
                        // Only the local part of xsi:type is kept; for example,
                        // "t:CancelUpdateType" becomes "CancelUpdateType".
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
                        if ("cancelUpdate".equals(aKXmlPullParser.getName()))
                        {
                // CancelUpdateTypeBinder returns after confirming its own end tag, so the parser
                // is left exactly where this loop expects to resume.
                aBinder = new domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatejobtypes.CancelUpdateTypeBinder();
                java.lang.Object elementValue = aBinder.parse(ctxChild);
                instance.setCancelUpdate((domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.CancelUpdateType)elementValue);
                        }
                        else
                        {
                            java.lang.String skippedElement = aKXmlPullParser.getName();
                            // Skipping the entire unknown subtree means only this element's own
                            // end tag can end the loop.
                            aKXmlPullParser.skipSubTree();
                            domain.backend.mbb.v1.utils.Log.d(getClass().getName(), String.valueOf(new java.lang.StringBuffer().append("Unknown element: ").append(skippedElement)));
                        }
                        break;

                    case org.xmlpull.v1.XmlPullParser.END_DOCUMENT:
                        break;

                    case org.xmlpull.v1.XmlPullParser.START_DOCUMENT:
                        break;

                    case org.xmlpull.v1.XmlPullParser.END_TAG:
                         finished = true; // if we found our end tag, we can safely stop parsing, right?
                        break;

                    case org.xmlpull.v1.XmlPullParser.TEXT:
                         firstTagEncountered = true;
                        break;
                }

            }
            // A final check that the parser stopped on this element's end tag rather than on
            // another.
            aKXmlPullParser.require(org.xmlpull.v1.XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            ctx.model = instance;
            return instance;

        }
        catch (java.lang.NumberFormatException nfex)
        {
            // Failures are logged and rethrown as BinderException that wraps the original
            // exception.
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
    
    /**
     * Invoked for each attribute index; it only reads the attribute name and leaves the model
     * unchanged.
     */
    private void handleAttribute(org.kxml2.io.KXmlParser parser, domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType element, int i) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
        java.lang.String atName = parser.getAttributeName(i);
    }
}
