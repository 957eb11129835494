/*
 * Accepts one request element that may carry no content and returns a new
 * RemotePreTripClimatizationErrorRequest for it. The start tag is checked against the name and
 * namespace in the context and its attributes are walked. The parser is then moved to the matching
 * end tag, and the call fails if anything but whitespace lies between. The model is stored on the
 * context and returned, and XML and I/O errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.RemotePreTripClimatizationErrorRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RemotePreTripClimatizationErrorRequestBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = XmlBindingContext.class.cast(context);
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            new XmlBindingContext(parser, null, "http://www.vw.com/mbb/remotePreTripClimatisation", parser.getName());


            // The caller must leave the parser on this element's start tag; otherwise require
            // throws and the call ends in BinderException.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            RemotePreTripClimatizationErrorRequest model = new RemotePreTripClimatizationErrorRequest();

            // Process optional attribute(s)
            int count = parser.getAttributeCount();
            for (int i = 0; i < count; i++) {
                handleAttribute(parser, model, i);
            }

            // The parser is advanced past the start tag. The element is expected to be empty;
            // any other content makes this require throw.
            parser.nextTag();
            // A self-closing tag reaches this check directly, since the parser reports its start
            // and end as two events. Non-whitespace text makes nextTag itself throw before this
            // line.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            // The model goes onto the context as well as being returned, so callers can read it
            // from either.
            xmlContext.model = model;

            return model;


        }
        catch (final NumberFormatException nfe) {
            // Failures are logged under this class's name and rethrown as BinderException, with
            // the original exception as the cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (final IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (final XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }


    }


    private void handleAttribute(final KXmlParser parser, final RemotePreTripClimatizationErrorRequest model,  final int index)
            throws XmlPullParserException, IOException {
        parser.getAttributeName(index);

    }


}
