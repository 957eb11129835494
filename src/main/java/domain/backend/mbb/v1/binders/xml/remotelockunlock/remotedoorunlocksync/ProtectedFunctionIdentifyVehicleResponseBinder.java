/*
 * Binds one XML element into a ProtectedFunctionIdentifyVehicleResponse, whose only field comes
 * from a nested type binder. parse checks the start tag against the namespace and name held by the
 * caller's context, then lets the nested binder read the element from the same parser through a
 * child context. Afterwards it insists that the parser sits on the matching end tag. The model is
 * returned and written back to the caller's context, and XML, I/O and number errors are logged and
 * turned into BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseTypeBinder;
import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleResponse;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a XML document into an object
 * 
 */
public class ProtectedFunctionIdentifyVehicleResponseBinder implements IModelBinder {








    /**
     * Expects an XmlBindingContext positioned on the element's start tag. Another context type
     * fails the cast with a ClassCastException that is not wrapped.
     */
    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final XmlBindingContext ctx = (XmlBindingContext) context;
            final KXmlParser parser = ctx.parser;

            // Enable namespace processing
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The child context shares the parser. It uses a fixed namespace and the tag's local
            // name, captured before the start tag is verified.
            final BindingContext subctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/fazit4mycar",parser.getName());
            // A null namespace or name in ctx disables that part of the comparison; otherwise a
            // mismatch throws XmlPullParserException.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            final ProtectedFunctionIdentifyVehicleResponse vo = new ProtectedFunctionIdentifyVehicleResponse();

            // Walk through the all the attributes and handle them
            final int cnt = parser.getAttributeCount();
            for (int j = 0; j < cnt; j++) {
                this.handleAttribute(parser, vo, j);
            }

            // XsdElement Value : identifyVehicleResponse
            if ("identifyVehicleResponse".equals(ctx.name)) {

                final IModelBinder binder = new ProtectedFunctionIdentifyVehicleResponseTypeBinder();
                // The nested binder has to leave the parser on this element's end tag for the
                // closing check to pass.
                final Object value = binder.parse(subctx);
                vo.setIdentifyVehicleResponse((ProtectedFunctionIdentifyVehicleResponseType) value);

            }

            // For any element name other than identifyVehicleResponse the parser is still on the
            // start tag here, so this check throws.
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            // Storing the model on the context lets callers read it without using the return
            // value.
            ctx.model = vo;
            return vo;

        } catch (final NumberFormatException e) {
            // All three handlers log and rethrow a BinderException with the original message and
            // cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
















    private void handleAttribute(final KXmlParser parser, final ProtectedFunctionIdentifyVehicleResponse vo, final int index) throws XmlPullParserException,
            IOException {
        final String attributeName = parser.getAttributeName(index);
    }
}
