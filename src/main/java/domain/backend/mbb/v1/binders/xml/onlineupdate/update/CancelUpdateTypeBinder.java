/*
 * Reads a CancelUpdateType model from one XML element through the caller's pull parser. parse
 * requires the parser on the element's start tag. It hands each category, id, priority and version
 * child to SimpleTypeBinder, stores the text through the matching setter, and skips any other
 * child subtree. priority is the only child turned into a number. At the first end tag the loop
 * stops and the tag is checked to be the element's own; the model is then placed in the context
 * and returned, and failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.update;

public class CancelUpdateTypeBinder implements domain.backend.mbb.v1.binders.IModelBinder {
    /**
     * Expects an XmlBindingContext positioned on the START_TAG given by its namespace and name;
     * any other context type throws ClassCastException, which is not caught here. On success the
     * parser is left on the matching END_TAG.
     */
    public java.lang.Object parse(domain.backend.mbb.v1.binders.BindingContext context) throws domain.backend.mbb.v1.binders.BinderException {
        try
        {
            domain.backend.mbb.v1.binders.xml.XmlBindingContext ctx = (domain.backend.mbb.v1.binders.xml.XmlBindingContext)context;
            org.kxml2.io.KXmlParser aKXmlPullParser = ctx.parser;
            // Namespace processing makes require and the xsi:type lookup match on namespace URIs
            // instead of prefixes.
            aKXmlPullParser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // Built while the parser is still on this element's start tag. Its namespace fixes the
            // update namespace for every child, and its name is replaced for each child tag.
            domain.backend.mbb.v1.binders.xml.XmlBindingContext ctxChild = new domain.backend.mbb.v1.binders.xml.XmlBindingContext(aKXmlPullParser, null, "http://www.vw.com/mbb/update", aKXmlPullParser.getName());
            domain.backend.mbb.v1.binders.IModelBinder aBinder = null;
            // Fails fast with XmlPullParserException if the parser is not on the expected start
            // tag.
            aKXmlPullParser.require(org.xmlpull.v1.XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            domain.backend.mbb.v1.models.onlineupdate.update.CancelUpdateType instance = new domain.backend.mbb.v1.models.onlineupdate.update.CancelUpdateType();
            boolean emptyElement = aKXmlPullParser.isEmptyElementTag(); 
            boolean finished = false;
            boolean firstTagEncountered = false;
            while (!finished)
            {
                // Each child binder and skipSubTree must leave the parser on the child's END_TAG;
                // otherwise that end tag would be taken below as the end of this element.
                int eventType = aKXmlPullParser.next();
                java.lang.String text = aKXmlPullParser.getText();
                switch (eventType)
                {
                    case org.xmlpull.v1.XmlPullParser.START_TAG:
                        // Renaming the shared context before each delegation hands the child
                        // binder the tag just read.
                        ctxChild.name = aKXmlPullParser.getName();
                        java.lang.String attVal = null;
                        java.lang.String xsiTypeValue = aKXmlPullParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (!(xsiTypeValue == null))
                        {
                            // Strips a namespace prefix: "u:CancelUpdateType" becomes
                            // "CancelUpdateType", and a value with no colon stays as it is.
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
                        if ("category".equals(aKXmlPullParser.getName()))
                        {
                aBinder = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();
                java.lang.Object elementValue = aBinder.parse(ctxChild);
                // A null result becomes an empty string, so category, id and version are never set
                // to null here.
                instance.setCategory(elementValue == null ? "" : (java.lang.String)elementValue);
                        }
                        else
                        {
                            if ("id".equals(aKXmlPullParser.getName()))
                            {
                aBinder = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();
                java.lang.Object elementValue = aBinder.parse(ctxChild);
                instance.setId(elementValue == null ? "" : (java.lang.String)elementValue);
                            }
                            else
                            {
                                if ("priority".equals(aKXmlPullParser.getName()))
                                {
                aBinder = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();
                java.lang.Object elementValue = aBinder.parse(ctxChild);
                // Unlike the string children, priority has no null fallback.
                // <priority>5</priority> sets 5. Missing text (null), text such as "high", or a
                // value beyond the long range such as 9223372036854775808 makes Long.parseLong
                // throw NumberFormatException, which the first catch clause handles.
                instance.setPriority(java.lang.Long.parseLong((java.lang.String) elementValue));
                                }
                                else
                                {
                                    if ("version".equals(aKXmlPullParser.getName()))
                                    {
                aBinder = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();
                java.lang.Object elementValue = aBinder.parse(ctxChild);
                instance.setVersion(elementValue == null ? "" : (java.lang.String)elementValue);
                                    }
                                    else
                                    {
                                        // The name is saved before skipSubTree moves to the
                                        // unknown element's END_TAG, so the debug log shows which
                                        // tag was dropped with its whole subtree.
                                        java.lang.String skippedElement = aKXmlPullParser.getName();
                                        aKXmlPullParser.skipSubTree();
                                        domain.backend.mbb.v1.utils.Log.d(getClass().getName(), String.valueOf(new java.lang.StringBuffer().append("Unknown element: ").append(skippedElement)));
                                    }
                                }
                            }
                        }
                        break;

                    case org.xmlpull.v1.XmlPullParser.END_DOCUMENT:
                        break;

                    case org.xmlpull.v1.XmlPullParser.START_DOCUMENT:
                        break;

                    // An empty element produces an END_TAG right after its start tag, so the loop
                    // ends at once and returns a CancelUpdateType with no setter called.
                    case org.xmlpull.v1.XmlPullParser.END_TAG:
                         finished = true; // if we found our end tag, we can safely stop parsing, right?
                        break;

                    // Text between children is ignored; the model is filled only from child
                    // elements.
                    case org.xmlpull.v1.XmlPullParser.TEXT:
                         firstTagEncountered = true;
                        break;
                }

            }
            // Verifies that the end tag that stopped the loop is this element's own; any other
            // name or namespace raises XmlPullParserException.
            aKXmlPullParser.require(org.xmlpull.v1.XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            // Set only after every child has parsed, so a failure never leaves a partly filled
            // model on the context.
            ctx.model = instance;
            return instance;

        }
        catch (java.lang.NumberFormatException nfex)
        {
            // A bad priority ends the whole parse: the NumberFormatException is logged and
            // rethrown as BinderException with the original as its cause.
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
