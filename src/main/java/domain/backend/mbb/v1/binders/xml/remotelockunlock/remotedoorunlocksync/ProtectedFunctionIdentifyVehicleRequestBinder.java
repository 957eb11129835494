/*
 * Binds one XML element into a ProtectedFunctionIdentifyVehicleRequest and fills its single field
 * through a nested type binder. parse checks the opening tag against the caller's namespace and
 * name, then passes the same parser to the nested binder through a child context. Afterwards it
 * requires the parser to be on the element's end tag. The result is returned and also stored on
 * the caller's context, and parser and I/O errors are rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestTypeBinder;
import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleRequest;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a XML document into an object
 * 
 */
public class ProtectedFunctionIdentifyVehicleRequestBinder implements IModelBinder {








    /**
     * Precondition: context is an XmlBindingContext whose parser is on the element's start tag.
     * Any other context type fails the cast with a ClassCastException that is not wrapped.
     */
    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final XmlBindingContext ctx = (XmlBindingContext) context;
            final KXmlParser parser = ctx.parser;

            // Enable namespace processing
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The child context shares this parser but carries a fixed namespace and the current
            // tag's local name, which is read before the start-tag check.
            final BindingContext subctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/fazit4mycar",parser.getName());
            // With namespace processing on, both the namespace URI and the local name are
            // compared; a null in ctx skips that part of the check.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            final ProtectedFunctionIdentifyVehicleRequest vo = new ProtectedFunctionIdentifyVehicleRequest();

            // Walk through the all the attributes and handle them
            final int cnt = parser.getAttributeCount();
            for (int j = 0; j < cnt; j++) {
                this.handleAttribute(parser, vo, j);
            }

            // XsdElement Value : identifyVehicle
            if ("identifyVehicle".equals(ctx.name)) {

                final IModelBinder binder = new ProtectedFunctionIdentifyVehicleRequestTypeBinder();
                // The nested binder must consume the element and return with the parser on its end
                // tag, or the check below throws.
                final Object value = binder.parse(subctx);
                vo.setIdentifyVehicle((ProtectedFunctionIdentifyVehicleRequestType) value);

            }

            // If the name is not identifyVehicle, nothing has moved the parser off the start tag,
            // so this check fails and surfaces as a BinderException.
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            ctx.model = vo;
            return vo;

        } catch (final NumberFormatException e) {
            // Each handler logs under the class name and rethrows with the same message, keeping
            // the original exception as the cause.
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
















    private void handleAttribute(final KXmlParser parser, final ProtectedFunctionIdentifyVehicleRequest vo, final int index) throws XmlPullParserException,
            IOException {
        final String attributeName = parser.getAttributeName(index);
    }
}
