/*
 * Builds a TrackingPhaseSequenceType by collecting each child element named trackingPhase, in
 * document order, into the model's tracking phase list. Any other child is skipped with a debug
 * log. Each trackingPhase child is parsed by TrackingPhaseDefinitionTypeBinder through one shared
 * nextContext, and that binder leaves the parser on the child's end tag so that this loop can go
 * on. The model is stored in the context and returned, and XML or I/O failures are rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.TrackingPhaseDefinitionType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.TrackingPhaseSequenceType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds no fields; the parser in the context is shared with the child binder it creates.
 */
public class TrackingPhaseSequenceTypeBinder implements IModelBinder {

    /**
     * Expects the parser on this element's start tag and leaves it on the matching end tag.
     * Attributes of this element are not read.
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            boolean hasText = false;

            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // Reused for every child, with the name overwritten at each start tag. Its fixed
            // namespace is what the child's start-tag require checks against.
            BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsProfile", parser.getName());

            // Throws XmlPullParserException, wrapped below, unless the current event is the
            // expected start tag.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            TrackingPhaseSequenceType model = new TrackingPhaseSequenceType();
            IModelBinder modelBinder;

            if (parser.isEmptyElementTag()) {
                // Nothing to do here when the tag is empty...
            }

            // Processing tag's body
            boolean done = false;
            while (!done) {

                int state = parser.next();
                hasText = hasText || ((state == XmlPullParser.TEXT) && (parser.getText() != null) && (parser.getText().length() > 0));

                switch (state) {

                    case XmlPullParser.START_TAG:
                        // a start tag was found, reading it's name
                        nextContext.name = parser.getName();

                        String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

                        if (type != null) {
                            int pos = type.indexOf(':');
                            if (pos > -1) {
                                type = type.substring(pos + 1);
                            }
                        }

                        // Only the local name is compared. The child binder starts on this start
                        // tag and, through its final require, returns positioned on the child's
                        // end tag, so the next() above moves past the child cleanly.
                        if ("trackingPhase".equals(parser.getName())) {
                            modelBinder = new TrackingPhaseDefinitionTypeBinder();
                            TrackingPhaseDefinitionType object = (TrackingPhaseDefinitionType) modelBinder.parse(nextContext);
                            // The list is created on the first trackingPhase child, so without one
                            // this binder never calls setTrackingPhase. Two children give a
                            // two-entry list in document order.
                            if (model.getTrackingPhase() == null) {
                                model.setTrackingPhase(new ArrayList());
                            }
                            model.getTrackingPhase().add(object);
                            // Ends this case so that a parsed child is not also skipped and logged
                            // as unknown.
                            break;
                        }

                        String name = parser.getName();

                        // Any other child is consumed whole, so its end tag cannot end this loop.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + name);

                        break;

                    // Since every child is consumed in full, the first END_TAG seen here belongs
                    // to this element.
                    case XmlPullParser.END_TAG:
                        // The current tag has been processed
                        done = true;
                        break;

                    default:
                        break;
                }
            }

            // require the end tag
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
            // Publishes the model through the context as well as returning it.
            context.model = model;

            return model;
        } catch (NumberFormatException e) {
            // This binder parses no numbers itself; TrackingPhaseDefinitionTypeBinder catches its
            // own number errors and rethrows them as BinderException.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
