/*
 * Binds an element with no content into a new, empty DownloadRootCertContainer. parse checks that
 * the parser is on the start tag named by the incoming context and passes each attribute index to
 * handleAttribute. It then requires the next tag to close that same element, and stores the model
 * on the context as well as returning it. Number, I/O and XML errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.thirdpartytruststore.thirdpartytruststoresync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync.DownloadRootCertContainer;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DownloadRootCertContainerBinder implements IModelBinder
{
    @SuppressWarnings("unused")
	public DownloadRootCertContainerBinder()
    {
    }


    /**
     * The caller must pass an XmlBindingContext whose parser is on the element's start tag. Any
     * other context type fails the cast with a ClassCastException, which none of the catch blocks
     * below handle.
     */
    @SuppressWarnings("boxing")
    public Object parse(BindingContext bindingContext)
           throws BinderException
    {
        try
        {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
            // With namespace processing on, the require calls compare resolved namespace URIs
            // against the context's namespace instead of prefixed names. A null namespace or name
            // in the context matches anything.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/thirdPartyTruststoreSync", parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            @SuppressWarnings("hiding")
			DownloadRootCertContainer model = new DownloadRootCertContainer();
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; ++i)
            {
                handleAttribute(parser, model, i);
            }
            // Requires the next tag to be this element's end tag; any content in between
            // throws and becomes a BinderException.
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            // The result is written back into the shared context, so a caller holding only the
            // context can read it as well as the return value.
            xmlBindingContext.model = model;
            return model;
        }
        catch (java.lang.NumberFormatException nfe)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (java.io.IOException ioe)
        {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException xpe)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", xpe);
            throw new BinderException(xpe.getMessage(), xpe);
        }
    }


    /**
     * Reads only the name of attribute i and pulls no events, so the parser stays on the start tag
     * and the model is left unchanged.
     */
    private void handleAttribute(KXmlParser parser, DownloadRootCertContainer model, int i)
            throws XmlPullParserException, java.io.IOException
    {
        String attName = parser.getAttributeName(i);

    }


}
