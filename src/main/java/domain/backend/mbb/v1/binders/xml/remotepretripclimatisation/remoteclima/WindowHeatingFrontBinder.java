/*
 * Binds one XML element, with the parser on its start tag, into a new WindowHeatingFront model.
 * After the start tag is checked, a loop walks the element's direct children. A windowHeatingState
 * child goes to WindowHeatingStateBinder through a second context on the same parser, and any
 * other child is skipped whole. The first end tag the loop meets closes the element. The model is
 * then put on the incoming context and returned, and XML and I/O errors are rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingFront;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WindowHeatingFrontBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            // A context of another type fails here with ClassCastException, which none of the
            // catch blocks below handle, so it reaches the caller unwrapped.
            XmlBindingContext xmlContext = XmlBindingContext.class.cast(context);
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            BindingContext nested;
            // The child context shares this parser and fixes the namespace that children must be
            // in; its name is replaced for each child before it is used.
            nested = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/remoteClima", parser.getName());
            int event;
            boolean done = false;
            boolean valueCaptured = false;


            // The caller must leave the parser on this element's start tag, or require throws and
            // the call ends in BinderException before any model exists.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            WindowHeatingFront model = new WindowHeatingFront();

            parser.isEmptyElementTag();

            while (!done) {
                event = parser.next();
                parser.getText();

                switch (event) {


                    case XmlPullParser.START_TAG:
                        nested.name = parser.getName();

                        String xsiType;
                        xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

                        if (xsiType != null) {
                            int pos;
                            pos = xsiType.indexOf(':');
                            if (pos > -1) {
                                xsiType = xsiType.substring(pos + 1);
                            }
                        }


                        // Children are matched here by local name only, but the nested binder also
                        // requires the child context's namespace, so a windowHeatingState child in
                        // another namespace ends in BinderException.
                        if ("windowHeatingState".equals(parser.getName())) {
                            IModelBinder nestedBinder;
                            nestedBinder = new WindowHeatingStateBinder();
                            Object value;
                            // The nested binder leaves the parser on the child's end tag, so the
                            // next pass resumes at the following sibling; a BinderException it
                            // throws is not caught here.
                            value = nestedBinder.parse(nested);

                                model.setWindowHeatingState((WindowHeatingState) value);

                        }
                        else {
                            String unknownElementName = parser.getName();
                            // skipSubTree consumes the child through its matching end tag, so end
                            // tags inside unknown content cannot stop the loop early.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + unknownElementName);
                        }


                        break;

                    case XmlPullParser.TEXT:
                        valueCaptured = true;
                        break;

                    case XmlPullParser.END_TAG:
                        // A self-closing element reaches this case on the first pass, because the
                        // parser reports its start and end as separate events, so the model is
                        // returned with no state set.
                        done = true;
                        break;
                }
            }

            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            xmlContext.model = model;

            return model;


        }
        catch (final NumberFormatException nfe) {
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
}
