/*
 * Binds the content of a pncUpdateStatusRes element into a PncUpdateStatusResType model, using a
 * pull parser that must already sit on that element's start tag. parse walks the child events,
 * passes a sessionCounterPncEcu child to SimpleTypeBinder through a child context and stores it as
 * a long, and skips and logs any other child. It stops at the first end tag, stores the model in
 * the caller's context and returns it, and reports every parse, number or I/O failure as a
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusres;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;

public class PncUpdateStatusResTypeBinder implements domain.backend.mbb.v1.binders.IModelBinder  { 

/**
 * Parses this message from an XML stream
 */
public Object parse(domain.backend.mbb.v1.binders.BindingContext context)
	throws domain.backend.mbb.v1.binders.BinderException
{
    try {
	    domain.backend.mbb.v1.binders.xml.XmlBindingContext ctx = (domain.backend.mbb.v1.binders.xml.XmlBindingContext)context;
		// The parser is shared with the caller, so each event consumed here also advances the
		// caller's position.
		KXmlParser parser = ctx.parser;

        // Enable XML namespace processing
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

        // Create new context for this element
        domain.backend.mbb.v1.binders.xml.XmlBindingContext elctx = new domain.backend.mbb.v1.binders.xml.XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncUpdateStatusRes", parser.getName());

        // Parse start of element
		parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

        domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResType val = new domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResType();

		parser.isEmptyElementTag();

		boolean done = false, hasText = false;

        // Parse all content until we reach our end tag
		while (!done) {
	    	int eventType = parser.next();
	    	parser.getText();

	    	switch (eventType) {
				case XmlPullParser.TEXT:
                    hasText = true;
				    break;
				case XmlPullParser.START_TAG:
                    // elctx is reused for every child; setting its name lets the nested binder
                    // check against this child's tag.
                    elctx.name = parser.getName();
                    String xsitype = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (xsitype != null) {
                        // Keeps only the local part of a prefixed xsi:type, so "xs:long" becomes
                        // "long".
                        int pos = xsitype.indexOf(':');
                        if (pos > -1) {
                            xsitype = xsitype.substring(pos+1);
                        }
                    }
                    // Only the local name is compared, because namespace processing is on; the
                    // child's namespace is not checked.
                    if ("sessionCounterPncEcu".equals(parser.getName())) {
                        domain.backend.mbb.v1.binders.xml.SimpleTypeBinder parse10 = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();
	    			    Object val10 = parse10.parse(elctx);
                        // Text that is not a decimal long, such as "12a", throws
                        // NumberFormatException, which the handler below turns into a
                        // BinderException.
                        val.setSessionCounterPncEcu(Long.parseLong((String)val10));
                        break;
                    }
                    String elname = parser.getName();
                    // Consuming the whole unknown subtree keeps its end tag from being taken as
                    // this element's end.
                    parser.skipSubTree();
                    domain.backend.mbb.v1.utils.Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(elname).toString());
				    break;
				case XmlPullParser.END_TAG:
				    // The loop ends on the first end tag it sees, so each child must be consumed
				    // through its own end tag first.
				    done = true;
				    break;
			}
		}

		// Parse the end tag
		parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

		ctx.model = val;
		return val;
	} catch (NumberFormatException nfe) {
		domain.backend.mbb.v1.utils.Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
		throw new domain.backend.mbb.v1.binders.BinderException(nfe.getMessage(), nfe);
	} catch (java.io.IOException ioe) {
		domain.backend.mbb.v1.utils.Log.e(this.getClass().getName(), "I/O error while binding", ioe);
		throw new domain.backend.mbb.v1.binders.BinderException(ioe.getMessage(), ioe);
	} catch (org.xmlpull.v1.XmlPullParserException pe) {
		domain.backend.mbb.v1.utils.Log.e(this.getClass().getName(), "Failed to parse XML input", pe);
		throw new domain.backend.mbb.v1.binders.BinderException(pe.getMessage(), pe);
	}
}

}
