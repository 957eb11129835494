/*
 * Binds an element that must close right after its start tag into a new, empty StatusRequest.
 * parse checks that the parser is on the start tag named by the context and passes each attribute
 * index to handleAttribute. It then steps one event and requires that event to be the matching end
 * tag. The model is stored on the context and returned, and parser, I/O and number errors are
 * logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.thirdpartytruststore.thirdpartytruststoresync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync.StatusRequest;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StatusRequestBinder implements IModelBinder
{
    @SuppressWarnings("unused")
	public StatusRequestBinder()
    {
    }


    /**
     * Expects an XmlBindingContext positioned on the element's start tag; the cast throws for any
     * other context type.
     */
    @SuppressWarnings("boxing")
    public Object parse(BindingContext bindingContext)
           throws BinderException
    {
        try
        {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/thirdPartyTruststore", parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            @SuppressWarnings("hiding")
			StatusRequest model = new StatusRequest();
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; ++i)
            {
                handleAttribute(parser, model, i);
            }
            // next() does not skip whitespace. So <e/> and <e></e> pass the end-tag check, while
            // <e> </e> yields TEXT and the check throws.
            parser.next();
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            // Publishing the model on the context gives callers that keep the context access to
            // the result.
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
     * Looks up only the attribute name and consumes no events, so the position needed by the
     * end-tag check is kept.
     */
    private void handleAttribute(KXmlParser parser, StatusRequest model, int i)
            throws XmlPullParserException, java.io.IOException
    {
        String attName = parser.getAttributeName(i);

    }


}
