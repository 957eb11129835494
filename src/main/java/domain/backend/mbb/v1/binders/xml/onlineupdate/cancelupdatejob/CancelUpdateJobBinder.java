/*
 * Builds a CancelUpdateJob model from one XML element, reading from a kXML pull parser that the
 * caller has already placed on that element's start tag. parse checks that start tag, then reads
 * events until the element's end tag. Each cancelUpdate child is handed to a
 * CancelUpdateTypeBinder, and any other child subtree is skipped. Every nested binder advances the
 * same shared parser, so each must leave it on its own end tag for this loop to stay in step.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.cancelupdatejob;

public class CancelUpdateJobBinder implements domain.backend.mbb.v1.binders.IModelBinder {
    public java.lang.Object parse(domain.backend.mbb.v1.binders.BindingContext context) throws domain.backend.mbb.v1.binders.BinderException {
        try
        {
            domain.backend.mbb.v1.binders.xml.XmlBindingContext ctx = (domain.backend.mbb.v1.binders.xml.XmlBindingContext)context;
            org.kxml2.io.KXmlParser aKXmlPullParser = ctx.parser;
            // With namespace processing on, getName gives the local name without a prefix, so the
            // string comparisons below match whatever prefix the document uses.
            aKXmlPullParser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // One child context serves all children: the same parser, no model and a fixed child
            // namespace. Its name is overwritten with each child's local name before the nested
            // binder checks its start tag against it.
            domain.backend.mbb.v1.binders.xml.XmlBindingContext ctxChild = new domain.backend.mbb.v1.binders.xml.XmlBindingContext(aKXmlPullParser, null, "http://www.vw.com/mbb/cancelUpdateJob", aKXmlPullParser.getName());
            domain.backend.mbb.v1.binders.IModelBinder aBinder = null;
            // Throws XmlPullParserException, rethrown below as BinderException, unless the parser
            // is on a start tag whose namespace and local name equal the context's. A null
            // namespace or name in the context is not checked.
            aKXmlPullParser.require(org.xmlpull.v1.XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob instance = new domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob();
            // Attributes are read before the first next call, since the parser reports them only
            // while it sits on the start tag.
            for (int i = 0; i < aKXmlPullParser.getAttributeCount(); i++)
            {
                handleAttribute(aKXmlPullParser, instance, i);
            }
            boolean emptyElement = aKXmlPullParser.isEmptyElementTag(); 
            boolean finished = false;
            boolean firstTagEncountered = false;
            // For an empty element such as <x/>, the first next already returns END_TAG, so the
            // loop runs once and the model comes back with nothing set.
            while (!finished)
            {
                int eventType = aKXmlPullParser.next();
                java.lang.String text = aKXmlPullParser.getText();
                switch (eventType)
                {
                    case org.xmlpull.v1.XmlPullParser.START_TAG:
                        ctxChild.name = aKXmlPullParser.getName();
                        java.lang.String attVal = null;
                        // A prefixed xsi:type such as "ns1:Foo" is cut after the first colon to
                        // "Foo"; a value without a colon is kept whole.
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
                // The nested binder consumes the whole cancelUpdate subtree and stops on its end
                // tag, so the following next moves past it. A repeated cancelUpdate calls the
                // setter once per occurrence.
                aBinder = new domain.backend.mbb.v1.binders.xml.onlineupdate.update.CancelUpdateTypeBinder();
                java.lang.Object elementValue = aBinder.parse(ctxChild);
                instance.setCancelUpdate((domain.backend.mbb.v1.models.onlineupdate.update.CancelUpdateType)elementValue);
                        }
                        else
                        {
                            java.lang.String skippedElement = aKXmlPullParser.getName();
                            // Jumping to the unknown child's matching end tag keeps its inner end
                            // tags from being taken for this element's end tag.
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
            // Confirms that the loop stopped on the end tag with this element's namespace and
            // name.
            aKXmlPullParser.require(org.xmlpull.v1.XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            ctx.model = instance;
            return instance;

        }
        catch (java.lang.NumberFormatException nfex)
        {
            // Each failure kind is logged at error level and rethrown as BinderException with the
            // original as its cause, so callers handle one checked type.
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
     * Called once per attribute index of the start tag. It reads the attribute's name but sets
     * nothing on the model, so attributes do not change the result.
     */
    private void handleAttribute(org.kxml2.io.KXmlParser parser, domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob element, int i) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
        java.lang.String atName = parser.getAttributeName(i);
    }
}
