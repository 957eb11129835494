/*
 * Binds a register request element into a RegisterSPINKeyRequest by passing that same element to
 * SecurityPinKeyTypeBinder. parse checks the start tag and visits each attribute index. When the
 * element's own name is securityPinKey, it binds the key and sets it on the model. The parser must
 * end on this element's end tag, and the model is both returned and stored on the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinkey;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey.RegisterSPINKeyRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey.SecurityPinKeyType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RegisterSPINKeyRequestBinder implements IModelBinder {

    public Object parse( BindingContext bindingContext ) throws BinderException {
        try {
            XmlBindingContext ctx = (XmlBindingContext) bindingContext;
            KXmlParser parser = ctx.parser;

            parser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true );
            // The context holds the current element's local name and the securityPinKey namespace,
            // so SecurityPinKeyTypeBinder's start-tag check targets this same element.
            BindingContext context = new XmlBindingContext( parser, null, "http://www.vw.com/mbb/securityPinKey", parser.getName() );

            parser.require( XmlPullParser.START_TAG, ctx.namespace, ctx.name );

            RegisterSPINKeyRequest model = new RegisterSPINKeyRequest();

            int attrCount = parser.getAttributeCount();

            for ( int i = 0; i < attrCount; i++ ) {
                handleAttribute( parser, model, i );
            }

            // With any other name the parser stays on the start tag and the end-tag require below
            // fails. With this name the key binder reads through the element's end tag, satisfying
            // that require.
            if ( "securityPinKey".equals( ctx.name ) ) {
                IModelBinder binder = new SecurityPinKeyTypeBinder();
                Object obj = binder.parse( context );
                model.setSecurityPinKey( (SecurityPinKeyType) obj );
            }

            parser.require( XmlPullParser.END_TAG, ctx.namespace, ctx.name );

            ctx.model = model;
            return model;

        }
        catch ( NumberFormatException e ) {
            Log.e( getClass().getName(), "Error while trying to parse string into a number", e );
            throw new BinderException( e.getMessage(), e );
        }
        catch ( IOException e ) {
            Log.e( getClass().getName(), "I/O error while binding", e );
            throw new BinderException( e.getMessage(), e );
        }
        catch ( XmlPullParserException e ) {
            Log.e( getClass().getName(), "Failed to parse XML input", e );
            throw new BinderException( e.getMessage(), e );
        }
    }

    /**
     * Runs once per attribute index; it reads the name only and leaves the model unchanged.
     */
    private void handleAttribute( KXmlParser parser, RegisterSPINKeyRequest model, int index ) throws XmlPullParserException, IOException {
        parser.getAttributeName( index );
    }

}
